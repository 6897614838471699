/*
 * Suspend-style loader of media details for an id, a MediaType and an int value.
 */
package unnamed;

import com.syrimex.watchdone.data.model.MediaType;

public interface MediaTypeLoader extends SuspendAction {
	Object loadMediaDetails(int id, MediaType mediaType, int value, LoaderContinuation continuation);
}
