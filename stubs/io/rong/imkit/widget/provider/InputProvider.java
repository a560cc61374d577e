// Stand-in for the RongCloud IMKit input-bar extensions (the "+" panel of a chat). The stand-in chat screen
// has a text box only; providers given to RongIM.resetInputExtensionProvider are kept there per type.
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
