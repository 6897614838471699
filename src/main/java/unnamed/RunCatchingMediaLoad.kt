/*
 * Saves the media through the scope's media store and returns the Long that the store gives back.
 */
package unnamed

import com.syrimex.watchdone.data.model.Media

class RunCatchingMediaLoad(val runCatchingScope:RunCatchingScope,val media:Media){
suspend operator fun invoke():Long{return runCatchingScope.mediaStore.saveMedia(media)}
}
