package com.wellafen.heyi.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.ViewAnimator;

import com.config.utils.http.HttpUtils;
import com.loopj.android.http.AsyncHttpClient;

import org.apache.http.client.protocol.RequestProxyAuthentication;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.client.NoopUserTokenHandler;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDisplay;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The host's part, as Android would do it, for the start command and the tests: launches the activities
 * the app starts (with results for startActivityForResult), honours finish() and back, lets app time pass,
 * prints the current screen as text and finds, taps and types into views by their id names.
 */
public class Host {

    private static class Entry {
        final ActivityController<? extends Activity> controller;
        final int requestCode; // -1 when not started for a result

        Entry(ActivityController<? extends Activity> controller, int requestCode) {
            this.controller = controller;
            this.requestCode = requestCode;
        }
    }

    private static final AtomicInteger requests = new AtomicInteger();
    private final List<Entry> stack = new ArrayList<>();
    private final Map<WebView, String> pagesLoaded = new WeakHashMap<>();
    private int toastsSeen;
    private int servicesStarted;
    private int fullHeight;
    private final StringBuilder outside = new StringBuilder();

    public Host() {
        try {
            backend.Backend.start();
        } catch (Exception e) {
            throw new IllegalStateException("backend stand-in did not start", e);
        }
        // what a phone holds: mounted storage with two pictures, contacts, a keyboard that shrinks the window
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        try {
            Files.write(new File(pictures, "IMG_0001.png").toPath(), backend.Backend.picture(0x3F7FBF));
            Files.write(new File(pictures, "IMG_0002.png").toPath(), backend.Backend.picture(0xBF7F3F));
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        Robolectric.setupContentProvider(PhoneContacts.class, "com.android.contacts");
        shadowOf(keyboard()).setSoftInputVisibilityHandler(this::keyboardShown);
        // the client's own kind of pool (cached), counting each request from its hand-over to the end of its run
        AsyncHttpClient client = ReflectionHelpers.getStaticField(HttpUtils.class, "client");
        client.setThreadPool(new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60, TimeUnit.SECONDS, new SynchronousQueue<Runnable>()) {
            @Override
            public void execute(Runnable task) {
                requests.incrementAndGet();
                super.execute(task);
            }

            @Override
            protected void afterExecute(Runnable task, Throwable thrown) {
                requests.decrementAndGet();
            }
        });
        // the client's requests share one context, whose connection these two steps read; no proxy, no per-user connections
        DefaultHttpClient http = (DefaultHttpClient) client.getHttpClient();
        http.removeRequestInterceptorByClass(RequestProxyAuthentication.class);
        http.setUserTokenHandler(NoopUserTokenHandler.INSTANCE);
    }

    private static InputMethodManager keyboard() {
        return (InputMethodManager) RuntimeEnvironment.getApplication().getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    /** While the soft keyboard shows, the window's visible frame (the display less the keyboard) loses its height. */
    private void keyboardShown(boolean shown) {
        Display display = ShadowDisplay.getDefaultDisplay();
        if (fullHeight == 0) fullHeight = display.getHeight();
        shadowOf(display).setHeight(shown ? fullHeight * 3 / 5 : fullHeight);
        if (top() != null) top().getWindow().getDecorView().requestLayout();
    }

    /** Starts the app from its launcher, as the manifest names it. */
    public Host launch() {
        Intent i = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        return start(i);
    }

    /** Starts any activity, as Android's activity manager can. */
    public Host start(Intent intent) {
        open(intent, -1);
        settle();
        return this;
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).controller.get();
    }

    private void open(Intent intent, int requestCode) {
        ComponentName cn = intent.getComponent();
        if (cn == null) {
            ResolveInfo ri = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
            if (ri == null || ri.activityInfo == null) {
                outside.append("(outside the app: ").append(intent.getAction()).append(" ").append(intent.getDataString()).append(")\n");
                return;
            }
            cn = new ComponentName(ri.activityInfo.packageName, ri.activityInfo.name);
        }
        Class<? extends Activity> cls;
        try {
            cls = Class.forName(cn.getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            outside.append("(no such activity: ").append(cn.getClassName()).append(")\n");
            return;
        }
        if (!stack.isEmpty()) stack.get(stack.size() - 1).controller.pause().stop();
        keyboard().hideSoftInputFromWindow(null, 0);
        ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent);
        stack.add(new Entry(c, requestCode));
        c.setup();
    }

    /** Runs what is due on the main thread, follows started activities and finished ones until nothing changes. */
    public void settle() {
        for (int round = 0; round < 50; round++) {
            shadowOf(Looper.getMainLooper()).idle();
            boolean changed = false;
            Activity top = top();
            if (top != null) {
                ShadowActivity.IntentForResult next = shadowOf(top).getNextStartedActivityForResult();
                if (next != null) {
                    open(next.intent, next.requestCode);
                    changed = true;
                }
            }
            if (top != null && finishPageLoads(top.getWindow().getDecorView())) changed = true;
            Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            if (service != null) {
                startService(service);
                changed = true;
            }
            for (int i = stack.size() - 1; i >= 0; i--) {
                Activity a = stack.get(i).controller.get();
                if (a.isFinishing() || a.isDestroyed()) {
                    close(i);
                    changed = true;
                }
            }
            if (!changed) return;
        }
    }

    /** Finishes the page loads of the WebViews shown, as a device does (Robolectric's WebView loads nothing). */
    private boolean finishPageLoads(View v) {
        boolean changed = false;
        if (v instanceof WebView) {
            WebView w = (WebView) v;
            String url = shadowOf(w).getLastLoadedUrl();
            if (url != null && !url.equals(pagesLoaded.get(w)) && shadowOf(w).getWebViewClient() != null) {
                pagesLoaded.put(w, url);
                shadowOf(w).getWebViewClient().onPageFinished(w, url);
                changed = true;
            }
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) changed |= finishPageLoads(((ViewGroup) v).getChildAt(i));
        }
        return changed;
    }

    /** Creates and starts a service the app started, as a device does. */
    private void startService(Intent intent) {
        try {
            Class<? extends Service> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Service.class);
            Robolectric.buildService(cls, intent).create().startCommand(0, ++servicesStarted);
        } catch (ClassNotFoundException e) {
            outside.append("(no such service: ").append(intent.getComponent().getClassName()).append(")\n");
        }
    }

    private void close(int index) {
        Entry e = stack.remove(index);
        keyboard().hideSoftInputFromWindow(null, 0);
        Activity a = e.controller.get();
        boolean wasTop = index == stack.size();
        if (!a.isDestroyed()) e.controller.pause().stop().destroy();
        if (wasTop && !stack.isEmpty()) {
            Entry below = stack.get(stack.size() - 1);
            if (e.requestCode >= 0) {
                shadowOf(below.controller.get()).callOnActivityResult(e.requestCode,
                        shadowOf(a).getResultCode(), shadowOf(a).getResultIntent());
            }
            below.controller.restart().start().resume();
        }
    }

    /** Starts the app from its launcher and lets time pass until the splash screen has routed on. */
    public Host launchAndRoute() {
        launch();
        Activity splash = top();
        for (int i = 0; i < 100 && top() == splash; i++) {
            pass(100);
            try {
                Thread.sleep(50);
            } catch (InterruptedException ignored) {
            }
        }
        return await();
    }

    /** Lets app time pass (the main looper's clock) and settles. */
    public void pass(long millis) {
        long step = 100;
        for (long t = 0; t < millis; t += step) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step));
            settle();
        }
    }

    /** Waits for the backend's pending requests and their answers, letting app time pass meanwhile. */
    public Host await() {
        long end = System.currentTimeMillis() + 20000;
        int quiet = 0;
        while (System.currentTimeMillis() < end && quiet < 3) {
            pass(100);
            try {
                Thread.sleep(50);
            } catch (InterruptedException ignored) {
            }
            quiet = backend.Backend.idle() && clientIdle() ? quiet + 1 : 0;
        }
        settle();
        return this;
    }

    /** True when the app's HTTP client (HttpUtils' AsyncHttpClient) has no request handed over or running. */
    private static boolean clientIdle() {
        return requests.get() == 0;
    }

    // ---- finding views ----

    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        PopupWindow pw = popup();
        if (pw != null && pw.getContentView() != null) roots.add(pw.getContentView());
        Dialog d = dialog();
        if (d != null) roots.add(d.getWindow().getDecorView());
        if (top() != null) roots.add(top().findViewById(android.R.id.content));
        return roots;
    }

    /** The latest popup or dialog while it shows over the top activity (one over an activity below is hidden). */
    private PopupWindow popup() {
        PopupWindow pw = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return pw != null && pw.isShowing() && (pw.getContentView() == null || onTop(pw.getContentView().getContext())) ? pw : null;
    }

    private Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() && onTop(d.getContext()) ? d : null;
    }

    private boolean onTop(android.content.Context c) {
        while (!(c instanceof Activity) && c instanceof android.content.ContextWrapper) c = ((android.content.ContextWrapper) c).getBaseContext();
        return !(c instanceof Activity) || c == top();
    }

    private int idOf(String name) {
        return RuntimeEnvironment.getApplication().getResources()
                .getIdentifier(name, "id", RuntimeEnvironment.getApplication().getPackageName());
    }

    /** The shown view with that id name, else the shown view whose text (or a field's hint) is that text, else null. */
    public View find(String name) {
        int id = idOf(name);
        for (View root : roots()) {
            View v = id == 0 ? null : byId(root, id);
            if (v == null) v = byText(root, name);
            if (v != null) return v;
        }
        return null;
    }

    private static View byId(View v, int id) {
        if (!v.isShown()) return null;
        if (v.getId() == id) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = reachable((ViewGroup) v, i) ? byId(((ViewGroup) v).getChildAt(i), id) : null;
                if (f != null) return f;
            }
        }
        return null;
    }

    private static View byText(View v, String text) {
        if (!v.isShown()) return null;
        if (v instanceof TextView && text.equals(String.valueOf(((TextView) v).getText()))) return v;
        if (v instanceof EditText && text.equals(String.valueOf(((EditText) v).getHint()))) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = reachable((ViewGroup) v, i) ? byText(((ViewGroup) v).getChildAt(i), text) : null;
                if (f != null) return f;
            }
        }
        return null;
    }

    /** Whether a finger reaches child i: of a laid-out pager, only the page it shows. */
    private static boolean reachable(ViewGroup g, int i) {
        return !(g instanceof ViewPager) || g.getWidth() == 0 || g.getChildAt(i).getLeft() == g.getScrollX();
    }

    public View need(String name) {
        View v = find(name);
        if (v == null) throw new IllegalArgumentException("no shown view " + name + "\n" + screen());
        return v;
    }

    // ---- acting ----

    /**
     * Taps a view (or the nearest clickable parent of a text) as a finger does: a row or cell of a list fires the
     * list's item click, a pager or flipper clicks the page it shows, a disabled view does nothing.
     */
    public Host tap(String name) {
        View v = need(name);
        if (v instanceof ViewPager) v = shownPage((ViewPager) v);
        if (v instanceof ViewAnimator) v = ((ViewAnimator) v).getCurrentView(); // a flipper (marquee) shows one child
        while (!v.hasOnClickListeners() && v.getParent() instanceof View && !(v.getParent() instanceof AdapterView)
                && !(v instanceof android.widget.CompoundButton && v.isClickable())) {
            v = (View) v.getParent();
        }
        if (!v.isEnabled() || v.hasOnClickListeners() && !v.isClickable()) { // a touch on it clicks nothing
            outside.append("(").append(name).append(" is disabled)\n");
        } else if (!v.hasOnClickListeners() && v.getParent() instanceof AdapterView) {
            AdapterView<?> av = (AdapterView<?>) v.getParent();
            int n = av.getPositionForView(v);
            av.performItemClick(v, n, av.getItemIdAtPosition(n));
        } else {
            v.performClick();
        }
        settle();
        return this;
    }

    private static View shownPage(ViewPager vp) {
        for (int i = 0; i < vp.getChildCount(); i++) {
            if (vp.getChildAt(i).getLeft() == vp.getScrollX()) return vp.getChildAt(i);
        }
        throw new IllegalStateException("no page shown");
    }

    public Host type(String name, String text) {
        ((TextView) need(name)).setText(text);
        settle();
        return this;
    }

    /** Presses the keyboard's action key (search, done...) for a field, as its imeOptions name it. */
    public Host enter(String name) {
        TextView field = (TextView) need(name);
        int action = field.getImeOptions() & EditorInfo.IME_MASK_ACTION;
        field.onEditorAction(action == EditorInfo.IME_ACTION_UNSPECIFIED ? EditorInfo.IME_ACTION_DONE : action);
        settle();
        return this;
    }

    /**
     * Lays a list out at a tall size when the screen gives it no room, so that its rows exist to be
     * shown and tapped; the next layout pass of the screen puts it back.
     */
    private static void layOut(View list, int rows) {
        ViewGroup g = (ViewGroup) list;
        if (g.getChildCount() >= Math.min(count(list), rows)) return;
        int w = list.getWidth() > 0 ? list.getWidth() : list.getRootView().getWidth();
        list.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getLeft() + w, list.getTop() + 8000);
    }

    private static int count(View list) {
        return list instanceof AdapterView ? (((AdapterView<?>) list).getAdapter() != null ? ((AdapterView<?>) list).getAdapter().getCount() : 0)
                : list instanceof RecyclerView ? (((RecyclerView) list).getAdapter() != null ? ((RecyclerView) list).getAdapter().getItemCount() : 0)
                : ((ViewGroup) list).getChildCount();
    }

    /** The list with that name; for a container (a refresh wrapper, a stand-in screen's frame), the list inside it. */
    private View list(String name) {
        View v = need(name);
        View inner = v instanceof ViewPager ? null : innerList(v);
        return inner != null ? inner : v;
    }

    private static View innerList(View v) {
        if (v instanceof AdapterView || v instanceof RecyclerView) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View l = innerList(((ViewGroup) v).getChildAt(i));
                if (l != null && l.isShown()) return l;
            }
        }
        return null;
    }

    /**
     * Taps item n (from 0) of a list (AdapterView or RecyclerView), or turns a pager to page n. A row with its own
     * click listener takes the tap itself, as under a finger; else the list's item click fires.
     */
    public Host item(String listName, int n) {
        View list = list(listName);
        if (list instanceof ViewPager) {
            ((ViewPager) list).setCurrentItem(n, false);
        } else {
            View row = row(list, listName, n);
            if (list instanceof AdapterView && (row == null || !row.hasOnClickListeners())) {
                ((AdapterView<?>) list).performItemClick(row, n, ((AdapterView<?>) list).getItemIdAtPosition(n));
            } else {
                row.performClick();
            }
        }
        settle();
        return this;
    }

    private View row(String listName, int n) {
        return row(list(listName), listName, n);
    }

    /** Row n of a list, laid out so that it exists; a row past the end is an error, as no finger reaches it. */
    private static View row(View list, String listName, int n) {
        if (n < 0 || n >= count(list)) throw new IllegalArgumentException("no row " + n + " in " + listName);
        if (list instanceof AdapterView || list instanceof RecyclerView) layOut(list, n + 1);
        if (list instanceof AdapterView) return ((AdapterView<?>) list).getChildAt(n - ((AdapterView<?>) list).getFirstVisiblePosition());
        if (!(list instanceof RecyclerView)) return ((ViewGroup) list).getChildAt(n);
        ((RecyclerView) list).scrollToPosition(n);
        RecyclerView.ViewHolder h = ((RecyclerView) list).findViewHolderForAdapterPosition(n);
        if (h == null) throw new IllegalArgumentException("no row " + n + " in " + listName);
        return h.itemView;
    }

    /** Taps the view with that id inside row n of a list (a button of the row, not the row). */
    public Host tapIn(String listName, int n, String id) {
        row(listName, n).findViewById(idOf(id)).performClick();
        settle();
        return this;
    }

    /** Types into the field with that id inside row n of a list. */
    public Host typeIn(String listName, int n, String id, String text) {
        ((TextView) row(listName, n).findViewById(idOf(id))).setText(text);
        settle();
        return this;
    }

    /** Long-presses item n of a list, as item() taps it. */
    public Host hold(String listName, int n) {
        View list = list(listName);
        View row = row(list, listName, n);
        if (list instanceof AdapterView) {
            AdapterView<?> av = (AdapterView<?>) list;
            av.getOnItemLongClickListener().onItemLongClick(av, row, n, av.getItemIdAtPosition(n));
        } else {
            row.performLongClick();
        }
        settle();
        return this;
    }

    /** Long-presses a view (or the nearest long-clickable parent of a text). */
    public Host hold(String name) {
        View v = need(name);
        while (!v.isLongClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performLongClick();
        settle();
        return this;
    }

    /** Back: the BACK key, down and up, to the top window (an open popup or dialog, else the top activity). */
    public Host back() {
        PopupWindow pw = popup();
        Dialog d = dialog();
        for (int action : new int[]{KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) {
            KeyEvent key = new KeyEvent(action, KeyEvent.KEYCODE_BACK);
            if (pw != null) {
                pw.getContentView().getRootView().dispatchKeyEvent(key);
            } else if (d != null) {
                d.dispatchKeyEvent(key);
            } else if (top() != null) {
                top().dispatchKeyEvent(key);
            }
        }
        settle();
        return this;
    }

    // ---- showing ----

    /** The latest toast, when one was shown since the last call. */
    public String toasts() {
        int n = ShadowToast.shownToastCount();
        String t = n > toastsSeen ? "toast: " + ShadowToast.getTextOfLatestToast() + "\n" : "";
        toastsSeen = n;
        return t;
    }

    /** The current screen as text: activity, open popup or dialog, each shown view with an id or text, list items. */
    public String screen() {
        StringBuilder sb = new StringBuilder();
        sb.append(outside);
        outside.setLength(0);
        sb.append("== ").append(top() == null ? "(no activity)" : top().getClass().getName()).append('\n');
        List<View> roots = roots();
        for (View root : roots) {
            if (root != roots.get(roots.size() - 1)) sb.append("-- ").append(root.getRootView() == root ? "dialog/popup" : "popup").append(":\n");
            dump(root, sb, "  ");
        }
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        for (Notification n : shadowOf(nm).getAllNotifications()) {
            sb.append("notification: ").append(n.extras.getCharSequence(Notification.EXTRA_TITLE)).append(" | ")
                    .append(n.extras.getCharSequence(Notification.EXTRA_TEXT)).append('\n');
        }
        sb.append(toasts());
        return sb.toString();
    }

    private void dump(View v, StringBuilder sb, String indent) {
        if (!v.isShown()) return;
        String id = v.getId() > 0 ? name(v.getId()) : null;
        String text = null;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if ((t == null || t.length() == 0) && v instanceof EditText && ((EditText) v).getHint() != null) {
                text = "hint: " + ((EditText) v).getHint();
            } else if (t != null && t.length() > 0) {
                text = t.toString().replace('\n', ' ');
            }
            if (v instanceof android.widget.CompoundButton) text = (((android.widget.CompoundButton) v).isChecked() ? "[x] " : "[ ] ") + (text == null ? "" : text);
        }
        if (v instanceof WebView) text = "page: " + ((WebView) v).getUrl() + " | title: " + ((WebView) v).getTitle();
        boolean list = v instanceof AdapterView || v instanceof RecyclerView;
        if (id != null || text != null || list) {
            sb.append(indent).append(id == null ? "-" : id).append(' ').append(v.getClass().getSimpleName());
            if (text != null) sb.append(" \"").append(text).append('"');
            sb.append('\n');
        }
        if (list) {
            layOut(v, 50);
            ViewGroup g = (ViewGroup) v;
            int first = v instanceof AdapterView ? ((AdapterView<?>) v).getFirstVisiblePosition() : 0;
            for (int i = 0; i < g.getChildCount(); i++) {
                StringBuilder row = new StringBuilder();
                texts(g.getChildAt(i), row);
                sb.append(indent).append("  [").append(first + i).append("] ").append(row.toString().trim()).append('\n');
            }
            return;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), sb, indent + " ");
        }
    }

    private static void texts(View v, StringBuilder sb) {
        if (!v.isShown()) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) sb.append(((TextView) v).getText()).append(" | ");
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), sb);
        }
    }

    private static String name(int id) {
        try {
            return RuntimeEnvironment.getApplication().getResources().getResourceEntryName(id);
        } catch (Exception e) {
            return "#" + id;
        }
    }
}
