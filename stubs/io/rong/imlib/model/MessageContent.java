// Stand-in for the RongCloud IM SDK: base of message contents (only TextMessage exists here).
package io.rong.imlib.model;

public abstract class MessageContent {
}
