package app.gifs;

import app.images.ImagesView;

/** The screen that lists GIFs. */
public interface GifsView extends ImagesView {
}
