package app.images;

/** The screen that lists images; ImagesAdapter starts the viewer from it. */
public interface ImagesView {
}
