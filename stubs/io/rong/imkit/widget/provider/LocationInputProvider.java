// Stand-in for the RongCloud IMKit location extension of the chat input bar (位置); see InputProvider.
package io.rong.imkit.widget.provider;

import io.rong.imkit.RongContext;

public class LocationInputProvider extends InputProvider.ExtendProvider {
    public LocationInputProvider(RongContext context) {
        super(context);
    }
}
