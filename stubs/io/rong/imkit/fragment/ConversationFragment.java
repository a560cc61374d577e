// Stand-in for the RongCloud IMKit chat: a plain fragment listing the conversation's messages ("name: text")
// with a text box and a 发送 button, and a 图片 button where the type has an ImageInputProvider: it sends the
// image file whose path is in the text box, shown as "name: [图片]". The conversation comes from setUri or else
// the hosting activity's Uri (rong://<package>/conversation/<type>?targetId=ID). Sent texts go to RongIMClient's in-memory store; a tapped
// message goes to the app's RongIM.ConversationBehaviorListener.
package io.rong.imkit.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import io.rong.imkit.RongContext;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import io.rong.imkit.widget.provider.ImageInputProvider;
import io.rong.imkit.widget.provider.InputProvider;
import io.rong.message.ImageMessage;
import io.rong.message.TextMessage;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ConversationFragment extends Fragment {
    private Uri mUri;
    private Conversation.ConversationType mType;
    private String mTargetId;
    private final List<Message> mMessages = new ArrayList<>();
    private ArrayAdapter<String> mAdapter;

    public void setUri(Uri uri) {
        mUri = uri;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Uri uri = mUri != null ? mUri : getActivity().getIntent().getData();
        mType = Conversation.ConversationType.valueOf(uri.getLastPathSegment().toUpperCase(Locale.US));
        mTargetId = uri.getQueryParameter("targetId");

        LinearLayout root = new LinearLayout(getActivity());
        root.setOrientation(LinearLayout.VERTICAL);
        ListView list = new ListView(getActivity());
        mAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, new ArrayList<String>());
        list.setAdapter(mAdapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                RongIM.ConversationBehaviorListener l = RongIM.getConversationBehaviorListener();
                if (l != null) {
                    // The listener's boolean result is ignored because this stub has no default
                    // action for a tapped message, whereas in IMKit a false result lets the kit
                    // handle the tap itself.
                    l.onMessageClick(getActivity(), view, mMessages.get(position));
                }
            }
        });
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        LinearLayout bar = new LinearLayout(getActivity());
        final EditText input = new EditText(getActivity());
        input.setHint("输入消息");
        bar.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        Button send = new Button(getActivity());
        send.setText("发送");
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = input.getText().toString();
                if (text.trim().isEmpty()) {
                    return;
                }
                RongIMClient.getInstance().sendMessage(mType, mTargetId, TextMessage.obtain(text),
                        new RongIMClient.ResultCallback<Message>() {
                            @Override
                            public void onSuccess(Message message) {
                                input.setText("");
                                refresh();
                            }

                            @Override
                            public void onError(RongIMClient.ErrorCode errorCode) {
                                if (getActivity() != null) {
                                    Toast.makeText(getActivity(), errorCode.getMessage(), Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
            }
        });
        bar.addView(send);
        if (hasImageProvider()) {
            Button image = new Button(getActivity());
            image.setText("图片");
            image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    File file = new File(input.getText().toString().trim());
                    if (!file.isFile()) {
                        Toast.makeText(getActivity(), "请在输入框中填写图片文件的路径", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    RongIMClient.getInstance().sendMessage(mType, mTargetId, ImageMessage.obtain(Uri.fromFile(file), Uri.fromFile(file)),
                            new RongIMClient.ResultCallback<Message>() {
                                @Override
                                public void onSuccess(Message message) {
                                    input.setText("");
                                    refresh();
                                }

                                @Override
                                public void onError(RongIMClient.ErrorCode errorCode) {
                                }
                            });
                }
            });
            bar.addView(image);
        }
        root.addView(bar);
        return root;
    }

    private boolean hasImageProvider() {
        InputProvider.ExtendProvider[] providers = RongIM.getExtendProviders(mType);
        if (providers != null) {
            for (InputProvider.ExtendProvider p : providers) {
                if (p instanceof ImageInputProvider) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    private void refresh() {
        if (mAdapter == null) {
            return;
        }
        mMessages.clear();
        // The list is reloaded only on resume and after a send made from this screen, and is
        // capped at the latest 100 messages, whereas the IMKit chat also updates as new messages
        // arrive.
        mMessages.addAll(RongIMClient.getInstance().getLatestMessages(mType, mTargetId, 100));
        mAdapter.clear();
        for (Message m : mMessages) {
            UserInfo u = RongContext.getInstance().getUserInfoFromCache(m.getSenderUserId());
            String text = m.getContent() instanceof TextMessage ? ((TextMessage) m.getContent()).getContent()
                    : m.getContent() instanceof ImageMessage ? "[图片]" : "";
            mAdapter.add((u == null ? m.getSenderUserId() : u.getName()) + ": " + text);
        }
        mAdapter.notifyDataSetChanged();
    }
}
