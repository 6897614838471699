/*
 * Setters on an Event under construction: each calls d() first, then builds the given sub-builder
 * with b() and stores the result as the audio, video or text info.
 */
package unnamed;

public final class EventBuilder extends Kd0 {
    public final void setAudioInfo(AudioInfoBuilder value) {
        d();
        Event.setAudioInfo((Event) instance, (AudioInfo) value.b());
    }

    public final void setVideoInfo(VideoInfoBuilder value) {
        d();
        Event.setVideoInfo((Event) instance, (VideoInfo) value.b());
    }

    public final void setTextInfo(TextInfoBuilder value) {
        d();
        Event.setTextInfo((Event) instance, (TextInfo) value.b());
    }

    public EventBuilder(Qd0 delegate) {
        super(delegate);
    }
}
