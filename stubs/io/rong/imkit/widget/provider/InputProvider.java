// Stand-in for the RongCloud IMKit input-bar extensions (the "+" panel of a chat). Providers given to
// RongIM.resetInputExtensionProvider are kept there per type; the stand-in chat screen shows a 图片 button for an
// ImageInputProvider (there is no gallery: it sends the image file whose path is in the text box).
package io.rong.imkit.widget.provider;

import io.rong.imkit.RongContext;

public abstract class InputProvider {
    public InputProvider(RongContext context) {
    }

    public abstract static class ExtendProvider extends InputProvider {
        public ExtendProvider(RongContext context) {
            super(context);
        }
    }
}
