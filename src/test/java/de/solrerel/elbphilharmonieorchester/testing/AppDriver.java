package de.solrerel.elbphilharmonieorchester.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.DownloadManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDownloadManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import de.solrerel.elbphilharmonieorchester.stubs.server.StubServer;

/**
 * Does the host's part for runs and tests: starts the stand-in server, launches the app's launcher
 * activity from the merged manifest as Android would, and runs the main looper while the app's
 * background work completes.
 */
public final class AppDriver {

    private AppDriver() {
    }

    /**
     * Static state that a new app process starts without. Robolectric runs the tests of a class
     * loader in one JVM, so what the app keeps in statics (singletons holding the previous test's
     * Application and database, the MVP event receivers) is dropped before each start.
     */
    private static final String[] PROCESS_STATE = {
            "de.solrerel.elbphilharmonieorchester.persistence.PersistenceLogic#mInstance",
            "de.solrerel.elbphilharmonieorchester.persistence.SharedPreferencesLogic#sSharedPreferences",
            "de.solrerel.elbphilharmonieorchester.persistence.SharedPreferencesLogic#sInstance",
            "de.solrerel.elbphilharmonieorchester.logic.DataLogic#mInstance",
            "de.solrerel.elbphilharmonieorchester.networking.ApiLogic#singleton",
            "de.solrerel.elbphilharmonieorchester.networking.AuthenticationLogic#sInstance",
            "de.solrerel.elbphilharmonieorchester.networking.push.PushSettingLogic#mPushSettingLogic",
            "de.solrerel.elbphilharmonieorchester.presenter.events.CalendarEventEmitter#mEventEmitter",
            "de.solrerel.elbphilharmonieorchester.presenter.ABasePresenter#shouldSkipTrackingOnReturn",
            "de.solrerel.elbphilharmonieorchester.presenter.CalendarScreenPresenter#LOADING_ATTEMPTS",
            "de.solrerel.elbphilharmonieorchester.ui.activities.ABaseActivity#sessionDepth",
            "de.solrerel.elbphilharmonieorchester.util.CalendarUtil#sMinDate",
            "de.solrerel.elbphilharmonieorchester.util.CalendarUtil#sMaxDate",
            "de.solrerel.elbphilharmonieorchester.util.CalendarUtil#sColors",
            "de.solrerel.elbphilharmonieorchester.util.CalendarUtil#sColoredDate",
    };

    /** Gives the app the static state of a new process (see PROCESS_STATE). */
    public static void newProcess() {
        try {
            for (String entry : PROCESS_STATE) {
                String[] parts = entry.split("#");
                // Each entry has the form "class#field". getDeclaredField finds private fields,
                // but only those the named class declares itself.
                Field field = Class.forName(parts[0]).getDeclaredField(parts[1]);
                field.setAccessible(true);
                Class<?> type = field.getType();
                // Among primitives, only int and boolean are handled, since set with null throws
                // on a primitive field. All other fields become null, so the next getInstance
                // builds a new object.
                field.set(null, type == int.class ? (Object) 0 : type == boolean.class ? (Object) false : null);
            }
            // The event dispatcher keeps its receivers in a static list. Clearing it drops the
            // presenters of the previous test.
            Field receivers = Class.forName("de.renvivex.mvplib.presenter.MVPEventDispatcher").getDeclaredField("sReceivers");
            receivers.setAccessible(true);
            // The list is cleared while holding its monitor, which keeps this apart from code that
            // synchronizes on the same list.
            synchronized (receivers.get(null)) {
                ((List<?>) receivers.get(null)).clear();
            }
            // the file provider keeps the storage roots it met first (a previous test's folders)
            Field fileRoots = Class.forName("androidx.core.content.FileProvider").getDeclaredField("sCache");
            fileRoots.setAccessible(true);
            synchronized (fileRoots.get(null)) {
                ((Map<?, ?>) fileRoots.get(null)).clear();
            }
        } catch (ReflectiveOperationException e) {
            // A renamed or removed field fails the start instead of leaving old state behind.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Gives the app a new process's static state, starts the stand-in content server (setting the
     * app's server setting) and gives the device an id.
     */
    public static void startServer() {
        newProcess();
        StubServer.start();
        // A fixed ANDROID_ID gives the same device id on every run, and so the user id
        // AuthenticationTest expects.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
    }

    /** The launcher intent, or a VIEW intent with the given link as data, resolved by the package manager. */
    public static Intent launchIntent(String link) {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent;
        if (link == null) {
            // This is the launcher activity that the merged manifest declares.
            intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        } else {
            // Limiting the intent to the app's package keeps the link from resolving to another
            // handler. resolveActivity then picks the app's activity whose filter matches.
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(context.getPackageName());
            ComponentName component = intent.resolveActivity(context.getPackageManager());
            intent.setComponent(component);
        }
        return intent;
    }

    /** Launches the activity that the intent names and runs it until the splash screen is gone. */
    @SuppressWarnings("unchecked")
    public static ActivityController<Activity> launch(Intent intent) {
        try {
            // The intent must name a component; launchIntent sets one.
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            // setup runs create, start, postCreate, resume and visible in order.
            ActivityController<Activity> controller = (ActivityController<Activity>) Robolectric.buildActivity(type, intent).setup();
            Activity activity = controller.get();
            // The splash view is looked up again each round. The wait ends once it is no longer in
            // the hierarchy.
            waitUntil(() -> find(activity.getWindow().getDecorView(), "splashScreen") == null);
            return controller;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper, its clock going along, until the condition holds; fails after 60 s. */
    public static void waitUntil(BooleanSupplier condition) {
        // The 60 seconds are measured on the wall clock, because idleFor moves only the looper's
        // clock.
        long end = System.currentTimeMillis() + 60000;
        while (true) {
            // Each round moves the looper clock by 20 ms and runs what is due. The real sleep
            // below gives background threads time to post their results.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached in time");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // The interrupt flag is kept for the caller, and the wait ends without the
                // condition being checked again.
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** Runs the main looper for a while, so that loads the app starts come back. */
    public static void settle(long millis) {
        // This is bounded by the wall clock and sleeps 20 ms per round. settle(500) runs at most
        // 25 rounds, so at most 500 ms of looper time.
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        // A final idle runs the tasks already due without moving the clock any further.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Does the download manager's part for the one download queued: once the app waits for it,
     * marks it downloaded and announces its completion. Returns its request.
     */
    public static DownloadManager.Request finishDownload() {
        Application application = RuntimeEnvironment.getApplication();
        // The broadcast is sent only after the app has registered its completion receiver, so it
        // reaches the app.
        waitUntil(() -> shadowOf(application).getRegisteredReceivers().stream()
                .anyMatch(receiver -> receiver.intentFilter.hasAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE)));
        ShadowDownloadManager downloads = shadowOf((DownloadManager) application.getSystemService(Context.DOWNLOAD_SERVICE));
        // A request must already be queued, because the search upward from id 0 has no upper
        // bound.
        long id = 0;
        while (downloads.getRequest(id) == null) {
            id++;
        }
        DownloadManager.Request request = downloads.getRequest(id);
        shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        application.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        // The app's receiver runs on the main looper before the request is returned.
        shadowOf(Looper.getMainLooper()).idle();
        return request;
    }

    /** Opens the drawer with the home screen's menu icon and taps the item with the given id name. */
    public static void openDrawerItem(View decor, String item) {
        // The icon appears only once the home screen is showing.
        waitUntil(() -> find(decor, "menu_icon") != null && find(decor, "menu_icon").isShown());
        find(decor, "menu_icon").performClick();
        // This gives the drawer time to open, so the item is laid out before it is clicked.
        settle(300);
        find(decor, item).performClick();
    }

    /** Pages the home screen's teaser pager to the teaser with the given title and taps it. */
    public static void openHomeTeaser(Activity activity, String title) {
        ViewPager pager = (ViewPager) find(activity.getWindow().getDecorView(), "pager");
        for (int item = 0; item < pager.getAdapter().getCount(); item++) {
            // The jump is not smoothly scrolled. The settle lets the pager create that page's
            // views.
            pager.setCurrentItem(item, false);
            settle(100);
            // The pager also keeps neighbouring pages as children, so each child is checked for
            // the title.
            for (int i = 0; i < pager.getChildCount(); i++) {
                if (texts(pager.getChildAt(i)).contains(title)) {
                    find(pager.getChildAt(i), "home_item_layout").performClick();
                    return;
                }
            }
        }
        throw new AssertionError("no home teaser " + title);
    }

    /** The view with the given id name below root, or null. */
    public static View find(View root, String idName) {
        // getIdentifier returns 0 for an unknown name, so an unknown id name gives null, like a
        // missing view.
        int id = root.getResources().getIdentifier(idName, "id", root.getContext().getPackageName());
        return id == 0 ? null : root.findViewById(id);
    }

    /** The shown TextView below root whose text is the given text, or null. */
    public static TextView findByText(View root, String text) {
        // A view that is not VISIBLE hides its whole subtree.
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        // The text is trimmed before the comparison, so surrounding whitespace does not matter.
        if (root instanceof TextView && text.equals(String.valueOf(((TextView) root).getText()).trim())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findByText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The shown view below root with the given content description, or null. */
    public static View findByDescription(View root, String description) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches by containment and ignores case; the check below keeps only an
        // exact match.
        root.findViewsWithText(found, description, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        for (View view : found) {
            if (description.contentEquals(view.getContentDescription())) {
                return view;
            }
        }
        return null;
    }

    /** Taps the view: clicks it or, if it takes no clicks itself, its nearest clickable parent. */
    public static void click(View view) {
        View target = view;
        // The climb stops at a clickable view or at the root, whose parent is not a View. The root
        // is clicked even when it is not clickable.
        while (!target.isClickable() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        target.performClick();
        settle(100);
    }

    /**
     * Drags a finger across the view from its middle by dx, dy pixels and holds it still before
     * lifting, so the view scrolls by the drag without flinging.
     */
    public static void drag(View view, float dx, float dy) {
        long down = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        // The coordinates are relative to the view, because the events go straight to it.
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        long time = down;
        // There are ten moves of a tenth each, 20 ms apart: dx = 100 moves through x+10, x+20, and
        // so on to x+100 over 200 ms.
        for (int step = 1; step <= 10; step++) {
            time += 20;
            view.dispatchTouchEvent(MotionEvent.obtain(down, time, MotionEvent.ACTION_MOVE, x + dx * step / 10, y + dy * step / 10, 0));
        }
        // Holding still for 300 ms at the end point lets the measured speed drop to about zero, so
        // lifting the finger starts no fling.
        time += 300;
        view.dispatchTouchEvent(MotionEvent.obtain(down, time, MotionEvent.ACTION_MOVE, x + dx, y + dy, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(down, time, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
        settle(300);
    }

    /** The texts of the shown TextViews below root, in layout order. */
    public static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // This follows the rule of findByText: a view that is not VISIBLE drops its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Blank texts are skipped, and the others are trimmed.
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /** Draws the activity's window into a PNG file and returns it. */
    public static File screenshot(Activity activity, File file) throws IOException {
        View decor = activity.getWindow().getDecorView();
        // A view not yet laid out has size 0, which createBitmap rejects, so each side is at least
        // 1 pixel.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The result of mkdirs is ignored, because it also returns false when the folder already
        // exists.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
