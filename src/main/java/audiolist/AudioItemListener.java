package audiolist;

import java.io.File;

/** Told which audio file the user tapped. */
public interface AudioItemListener {
    void onAudioClick(File file);
}
