// Stand-in for the chat kit's image message body: what ConversationFragment.onImageResult sends.
package io.rong.message;

import android.net.Uri;

import io.rong.imlib.model.MessageContent;

public class ImageMessage extends MessageContent {
    private final Uri localUri;
    private final boolean full;

    private ImageMessage(Uri localUri, boolean full) {
        this.localUri = localUri;
        this.full = full;
    }

    /** full: send the original picture rather than a compressed one. */
    public static ImageMessage obtain(Uri localUri, boolean full) {
        return new ImageMessage(localUri, full);
    }

    public Uri getLocalUri() {
        return localUri;
    }

    public boolean isFull() {
        return full;
    }
}
