// Stand-in for the RongCloud IM SDK: base of message contents (TextMessage and ImageMessage exist here).
package io.rong.imlib.model;

public abstract class MessageContent {
}
