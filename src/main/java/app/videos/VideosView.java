package app.videos;

/** The screen that lists videos; VideoAdapter starts the viewer from it. */
public interface VideosView {
}
