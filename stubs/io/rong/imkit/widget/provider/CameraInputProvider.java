// Stand-in for the RongCloud IMKit camera extension of the chat input bar (拍照); see InputProvider.
package io.rong.imkit.widget.provider;

import io.rong.imkit.RongContext;

public class CameraInputProvider extends InputProvider.ExtendProvider {
    public CameraInputProvider(RongContext context) {
        super(context);
    }
}
