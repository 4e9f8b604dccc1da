// Stand-in for an Android device (see Device): the activity stack, the screen print and the commands.
package com.prilemex.peoplesyncclient.device;

import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.ContentProviderOperation;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.os.PowerManager;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds;
import android.provider.ContactsContract.Data;
import android.provider.ContactsContract.RawContacts;
import android.provider.Settings;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.Checkable;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textfield.TextInputLayout;
import com.prilemex.peoplesyncclient.AppComponent;
import com.prilemex.peoplesyncclient.settings.Accounts;
import com.prilemex.peoplesyncclient.settings.SettingsManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Keeps the app's activities on one list driven by Robolectric controllers, not by Android's tasks
 * and back stacks: every activity joins the same stack whatever its task flags, and other apps
 * exist only as logged intents, so nothing they would send back arrives except the answers given
 * to the permission and battery dialogs.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "h1200dp") // a tall screen: the device doesn't scroll lists
public class DeviceSession {
  /** An activity of the app on the stack. */
  private static final class Entry {
    final ActivityController<? extends Activity> controller;
    final int requestCode;
    boolean stopped;

    Entry(ActivityController<? extends Activity> controller, int requestCode) {
      this.controller = controller;
      this.requestCode = requestCode;
    }

    Activity activity() {
      return controller.get();
    }
  }

  private final List<Entry> stack = new ArrayList<>();
  private final List<Intent> otherAppIntents = new ArrayList<>();
  private Application app;
  private Intent launch;
  /** The system dialog the app opened last: a permission request or the battery exemption. */
  private Object systemDialog;
  private int systemDialogRequestCode = -1;
  private Intent otherAppInFront;
  private ShadowActivity.PermissionsRequest lastPermissionRequest;

  @Test
  public void run() throws Exception {
    app = RuntimeEnvironment.getApplication();
    Robolectric.setupContentProvider(ContactsProviderStub.class, ContactsContract.AUTHORITY);
    installBrowser(app);
    // AppAuth's token exchange runs on an AsyncTask: run it on the app's background executor, which idle() waits for
    ShadowPausedAsyncTask.overrideExecutor(AppComponent.get(app).background());
    if ("stub".equals(System.getProperty("device.google"))) {
      GoogleTokenEndpointStub tokens = new GoogleTokenEndpointStub();
      String url = tokens.start();
      AppComponent.get(app).settings().putString(SettingsManager.GOOGLE_AUTH_ENDPOINT, url + "/auth");
      AppComponent.get(app).settings().putString(SettingsManager.GOOGLE_TOKEN_ENDPOINT, url + "/token");
      String cardDav = new GoogleCardDavStub(tokens).start();
      AppComponent.get(app).settings().putString(SettingsManager.GOOGLE_CARDDAV, cardDav + "/");
    }
    Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        .setPackage(app.getPackageName());
    List<ResolveInfo> launchers = app.getPackageManager().queryIntentActivities(launch, 0);
    if (launchers.isEmpty()) {
      throw new IllegalStateException("the manifest has no launcher activity");
    }
    launch.setClassName(app, launchers.get(0).activityInfo.name);
    // A phone's launcher brings a running task to the front, but CLEAR_TASK here makes the first
    // launch and every restart command destroy the whole stack and start the launcher activity
    // afresh.
    launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    this.launch = launch;
    deliver(launch, -1);
    settle();
    printScreen();
    BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
    String line;
    while ((line = in.readLine()) != null) {
      line = line.trim();
      if (line.isEmpty() || line.startsWith("#")) {
        continue;
      }
      System.out.println("> " + line);
      if (line.equals("quit")) {
        break;
      }
      try {
        command(line);
      } catch (Exception e) {
        System.out.println("! " + e);
      }
      settle();
      printScreen();
    }
    while (!stack.isEmpty()) {
      Entry e = stack.remove(stack.size() - 1);
      e.controller.pause().stop().destroy();
    }
  }

  /** A signed browser for http and https links, as a phone has (AppAuth looks for one). */
  public static void installBrowser(Context context) {
    ShadowPackageManager packages = shadowOf(context.getPackageManager());
    ComponentName browser = new ComponentName("device.browser", "device.browser.Browser");
    IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
    filter.addCategory(Intent.CATEGORY_BROWSABLE);
    filter.addDataScheme("http");
    filter.addDataScheme("https");
    packages.addActivityIfNotPresent(browser);
    packages.addIntentFilterForActivity(browser, filter);
    packages.getInternalMutablePackageInfo(browser.getPackageName()).signatures = new Signature[] {new Signature("00")};
  }

  // ---- commands ----

  private void command(String line) throws Exception {
    List<String> words = split(line);
    String cmd = words.get(0);
    String arg = words.size() > 1 ? words.get(1) : null;
    switch (cmd) {
      case "tap": tap(arg); break;
      case "type": {
        View v = find(arg, EditText.class);
        if (!(v instanceof EditText)) throw new IllegalArgumentException("not a text field: " + arg);
        v.requestFocus();
        ((EditText) v).setText(String.join(" ", words.subList(2, words.size())));
        break;
      }
      case "check": {
        View v = findOrNull(arg, Checkable.class);
        if (v == null) v = checkableInRow(find(arg, View.class));
        boolean on = "on".equals(words.get(2));
        if (((Checkable) v).isChecked() != on) {
          // Where the click leaves the box in the wrong state, or nothing handles it, the state is
          // forced with setChecked, which a real tap could not do, so the app's click handling can
          // be skipped.
          if (!v.performClick() || ((Checkable) v).isChecked() != on) {
            ((Checkable) v).setChecked(on);
          }
        }
        break;
      }
      case "select": {
        View v = find(arg, AdapterView.class);
        Adapter adapter = ((AdapterView<?>) v).getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
          if (String.valueOf(adapter.getItem(i)).equals(words.get(2))) {
            ((AdapterView<?>) v).setSelection(i);
            return;
          }
        }
        throw new IllegalArgumentException("no item " + words.get(2));
      }
      case "swipe": {
        View v = find(arg, SwipeRefreshLayout.class);
        Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
        f.setAccessible(true);
        ((SwipeRefreshLayout) v).setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) f.get(v)).onRefresh();
        break;
      }
      case "menu": {
        Menu menu = optionsMenu();
        if (arg == null) {
          for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i).isVisible()) System.out.println("  menu: " + menu.getItem(i).getTitle());
          }
        } else {
          MenuItem item = menuItem(menu, arg);
          if (item == null) throw new IllegalArgumentException("no menu item " + arg);
          top().onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, item);
        }
        break;
      }
      case "back": back(); break;
      case "grant": answerSystemDialog(arg, true); break;
      case "deny": answerSystemDialog(arg, false); break;
      case "open": {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(arg))
            .addCategory(Intent.CATEGORY_BROWSABLE).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        otherAppInFront = null;
        deliver(intent, -1);
        break;
      }
      case "broadcast": app.sendBroadcast(new Intent(arg)); break;
      case "wait": break;
      case "restart": deliver(new Intent(launch), -1); break;
      case "intents":
        for (Intent i : otherAppIntents) System.out.println("  intent: " + describe(i));
        break;
      case "shot": shot(arg); break;
      case "contacts": contacts(); break;
      case "contact": {
        if (!"add".equals(arg) || words.size() != 5) throw new IllegalArgumentException("contact add \"Name\" PHONE EMAIL");
        addContact(words.get(2), words.get(3), words.get(4));
        break;
      }
      default:
        throw new IllegalArgumentException("unknown command " + cmd);
    }
  }

  private void tap(String target) {
    View v = findOrNull(target, View.class);
    if (v != null) {
      View item = v;
      while (item.getParent() instanceof View && !(item.getParent() instanceof AdapterView)) {
        item = (View) item.getParent();
      }
      if (item.getParent() instanceof AdapterView) {
        AdapterView<?> list = (AdapterView<?>) item.getParent();
        int position = list.getPositionForView(item);
        list.performItemClick(item, position, list.getItemIdAtPosition(position));
        return;
      }
      View clickable = v;
      while (!clickable.isClickable() && clickable.getParent() instanceof View) {
        clickable = (View) clickable.getParent();
      }
      View clicked = clickable.isClickable() ? clickable : v;
      if (!clicked.isEnabled()) {
        System.out.println("  (" + target + " is disabled: the tap does nothing)");
        return;
      }
      clicked.performClick();
      return;
    }
    PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
    if (popup != null && shadowOf(popup).isShowing()) {
      MenuItem item = menuItem(popup.getMenu(), target);
      if (item != null) {
        popup.dismiss();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(item);
        return;
      }
    }
    MenuItem item = menuItem(optionsMenu(), target);
    if (item != null) {
      top().onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, item);
      return;
    }
    throw new IllegalArgumentException("nothing to tap: " + target);
  }

  /** The first shown switch or check box in the list row that holds the view. */
  private static View checkableInRow(View v) {
    View row = v;
    while (row.getParent() instanceof View && !(row.getParent() instanceof AdapterView)
        && !(row.getParent() instanceof RecyclerView)) {
      row = (View) row.getParent();
    }
    View checkable = firstShown(row, child -> child instanceof Checkable);
    if (checkable == null) throw new IllegalArgumentException("nothing to switch beside " + v);
    return checkable;
  }

  private void back() {
    Dialog dialog = topDialog();
    if (otherAppInFront != null) {
      otherAppInFront = null;
      Entry e = stack.get(stack.size() - 1);
      e.controller.resume();
    } else if (dialog != null) {
      dialog.onBackPressed();
    } else if (!stack.isEmpty()) {
      top().onBackPressed();
    }
  }

  private void answerSystemDialog(String which, boolean granted) {
    if (systemDialog instanceof ShadowActivity.PermissionsRequest) {
      ShadowActivity.PermissionsRequest request = (ShadowActivity.PermissionsRequest) systemDialog;
      int[] results = new int[request.requestedPermissions.length];
      for (int i = 0; i < results.length; i++) {
        String permission = request.requestedPermissions[i];
        // One command answers every permission of the request at once: with a word, only names
        // that contain it, ignoring case, are granted and the rest denied; Android instead asks
        // about each permission group in a dialog of its own.
        boolean answer = granted && (which == null || permission.toLowerCase().contains(which.toLowerCase()));
        if (answer) {
          shadowOf(app).grantPermissions(permission);
        } else {
          shadowOf(app).denyPermissions(permission);
        }
        results[i] = answer ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
      }
      Entry e = stack.get(stack.size() - 1);
      if (otherAppInFront == null) {
        e.controller.pause();
      }
      otherAppInFront = null;
      // as Android's result dispatch does: else the activity refuses its next request ("only one set at a time")
      org.robolectric.util.ReflectionHelpers.setField(e.activity(), "mHasCurrentPermissionsRequest", false);
      e.activity().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
      e.controller.resume();
    } else if (systemDialog instanceof Intent) {
      shadowOf(app.getSystemService(PowerManager.class))
          .setIgnoringBatteryOptimizations(app.getPackageName(), granted);
      otherAppInFront = null;
      Entry e = stack.get(stack.size() - 1);
      if (systemDialogRequestCode >= 0) {
        shadowOf(e.activity()).callOnActivityResult(systemDialogRequestCode,
            granted ? Activity.RESULT_OK : Activity.RESULT_CANCELED, null);
      }
      e.controller.resume();
    } else {
      throw new IllegalStateException("no system dialog is open");
    }
    systemDialog = null;
  }

  private void shot(String file) throws Exception {
    View root = topDialog() != null ? topDialog().getWindow().getDecorView() : top().getWindow().getDecorView();
    Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
        Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(bitmap));
    try (FileOutputStream out = new FileOutputStream(file)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("  saved " + file);
  }

  // ---- the contacts provider ----

  /** Lists the raw contacts of the app's accounts. */
  private void contacts() {
    for (Account account : Accounts.all(app)) {
      try (Cursor raw = app.getContentResolver().query(RawContacts.CONTENT_URI, new String[] {RawContacts._ID,
          RawContacts.DATA_SET, RawContacts.DIRTY, RawContacts.DELETED}, RawContacts.ACCOUNT_NAME + "=? AND "
          + RawContacts.ACCOUNT_TYPE + "=?", new String[] {account.name, account.type}, RawContacts._ID)) {
        while (raw.moveToNext()) {
          String name = "";
          List<String> phones = new ArrayList<>();
          List<String> emails = new ArrayList<>();
          try (Cursor data = app.getContentResolver().query(Data.CONTENT_URI, new String[] {Data.MIMETYPE, Data.DATA1},
              Data.RAW_CONTACT_ID + "=?", new String[] {raw.getString(0)}, null)) {
            while (data.moveToNext()) {
              String value = data.getString(1);
              switch (data.getString(0)) {
                case CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE: name = value; break;
                case CommonDataKinds.Phone.CONTENT_ITEM_TYPE: phones.add(value); break;
                case CommonDataKinds.Email.CONTENT_ITEM_TYPE: emails.add(value); break;
                default: break;
              }
            }
          }
          System.out.println("  contact \"" + name + "\" phones " + phones + " e-mails " + emails + " | account "
              + account.name + ", address book " + raw.getString(1) + (raw.getInt(2) != 0 ? " [dirty]" : "")
              + (raw.getInt(3) != 0 ? " [deleted]" : ""));
        }
      }
    }
  }

  /** Adds a raw contact to the app's first account, as the phone's contacts app would (so it is dirty). */
  private void addContact(String name, String phone, String email) throws Exception {
    Account[] accounts = Accounts.all(app);
    if (accounts.length == 0) throw new IllegalStateException("the app has no account");
    ArrayList<ContentProviderOperation> ops = new ArrayList<>();
    ops.add(ContentProviderOperation.newInsert(RawContacts.CONTENT_URI)
        .withValue(RawContacts.ACCOUNT_NAME, accounts[0].name)
        .withValue(RawContacts.ACCOUNT_TYPE, accounts[0].type).build());
    String[][] rows = {
        {CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE, CommonDataKinds.StructuredName.DISPLAY_NAME, name},
        {CommonDataKinds.Phone.CONTENT_ITEM_TYPE, CommonDataKinds.Phone.NUMBER, phone},
        {CommonDataKinds.Email.CONTENT_ITEM_TYPE, CommonDataKinds.Email.ADDRESS, email}};
    for (String[] row : rows) {
      ops.add(ContentProviderOperation.newInsert(Data.CONTENT_URI).withValueBackReference(Data.RAW_CONTACT_ID, 0)
          .withValue(Data.MIMETYPE, row[0]).withValue(row[1], row[2]).build());
    }
    app.getContentResolver().applyBatch(ContactsContract.AUTHORITY, ops);
    System.out.println("  added \"" + name + "\" to " + accounts[0].name);
  }

  // ---- the activity stack ----

  private Activity top() {
    if (stack.isEmpty()) throw new IllegalStateException("the app is closed");
    return stack.get(stack.size() - 1).activity();
  }

  /** Runs the main looper and background work until both are idle, and follows what the app started. */
  private void settle() {
    for (int round = 0; round < 50; round++) {
      idle();
      boolean changed = followStartedActivities();
      changed |= removeFinished();
      checkPermissionRequest();
      if (!changed) {
        return;
      }
    }
  }

  private void idle() {
    long end = System.currentTimeMillis() + 30000;
    AppComponent component = AppComponent.get(app);
    while (System.currentTimeMillis() < end) {
      shadowOf(Looper.getMainLooper()).idle();
      if (component.isBackgroundIdle() && shadowOf(Looper.getMainLooper()).isIdle()) {
        return;
      }
      try {
        Thread.sleep(20);
      } catch (InterruptedException e) {
        return;
      }
    }
  }

  private boolean followStartedActivities() {
    List<ShadowActivity.IntentForResult> started = new ArrayList<>();
    ShadowActivity.IntentForResult next;
    while ((next = shadowOf(app).getNextStartedActivityForResult()) != null) {
      started.add(next);
    }
    shadowOf(app).clearNextStartedActivities();
    Collections.reverse(started);
    for (ShadowActivity.IntentForResult s : started) {
      deliver(s.intent, s.requestCode);
    }
    return !started.isEmpty();
  }

  private void deliver(Intent intent, int requestCode) {
    ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
    if (info == null || !app.getPackageName().equals(info.activityInfo.packageName)) {
      if (!PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
        otherAppIntents.add(intent);
        System.out.println("  -> intent for another app: " + describe(intent));
        showText(intent);
      }
      if (Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS.equals(intent.getAction())) {
        systemDialog = intent;
        systemDialogRequestCode = requestCode;
      }
      // Another app in front only pauses the top activity, and back later only resumes it; on
      // Android an app that covers the screen would also stop it and restart it on return.
      if (!stack.isEmpty()) {
        otherAppInFront = intent;
        stack.get(stack.size() - 1).controller.pause();
      }
      return;
    }
    otherAppInFront = null;
    Intent target = new Intent(intent).setClassName(app, info.activityInfo.name);
    int flags = intent.getFlags();
    // Only the intent's CLEAR_TASK, CLEAR_TOP and SINGLE_TOP flags steer the stack; a launchMode
    // or taskAffinity in the manifest, which Android honours, has no effect here.
    if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
      while (!stack.isEmpty()) finish(stack.remove(stack.size() - 1));
    } else if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
      for (int i = stack.size() - 1; i >= 0; i--) {
        if (stack.get(i).activity().getClass().getName().equals(info.activityInfo.name)) {
          while (stack.size() > i + 1) finish(stack.remove(stack.size() - 1));
          Entry e = stack.get(i);
          if ((flags & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0) {
            e.controller.newIntent(target);
            if (e.stopped) {
              e.controller.restart().start();
              e.stopped = false;
            }
            e.controller.resume();
            return;
          }
          finish(stack.remove(i));
          break;
        }
      }
    }
    if (!stack.isEmpty()) {
      Entry below = stack.get(stack.size() - 1);
      if (!below.activity().isFinishing()) {
        below.controller.pause().stop();
        below.stopped = true;
      }
    }
    try {
      @SuppressWarnings("unchecked")
      Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(info.activityInfo.name);
      Entry e = new Entry(Robolectric.buildActivity(cls, target), requestCode);
      stack.add(e);
      e.controller.create().start().postCreate(null).resume().visible();
    } catch (ClassNotFoundException e) {
      throw new IllegalStateException(e);
    }
  }

  /** Prints a text file the app hands to a viewer, as the viewer would show it. */
  private void showText(Intent intent) {
    if (!Intent.ACTION_VIEW.equals(intent.getAction()) || !"text/plain".equals(intent.getType())) return;
    InputStream in = null;
    try {
      in = app.getContentResolver().openInputStream(intent.getData());
      BufferedReader text = new BufferedReader(new InputStreamReader(in));
      String line;
      while ((line = text.readLine()) != null) System.out.println("  | " + line);
    } catch (Exception e) {
      System.out.println("  (the viewer can't read it: " + e + ")");
    } finally {
      try {
        if (in != null) in.close();
      } catch (Exception e) {
        // closing the descriptor needs reflection that Java 17 refuses outside Robolectric's tests
      }
    }
  }

  private void finish(Entry e) {
    if (!e.activity().isDestroyed()) {
      e.controller.pause().stop().destroy();
    }
  }

  private boolean removeFinished() {
    boolean changed = false;
    for (int i = stack.size() - 1; i >= 0; i--) {
      Entry e = stack.get(i);
      if (!e.activity().isFinishing()) continue;
      boolean wasTop = i == stack.size() - 1;
      stack.remove(i);
      finish(e);
      changed = true;
      if (wasTop && !stack.isEmpty()) {
        Entry back = stack.get(stack.size() - 1);
        // The result reaches the activity below while it may still be stopped, before restart and
        // start; Android calls onActivityResult after the activity restarts, just before onResume.
        if (e.requestCode >= 0) {
          ShadowActivity result = shadowOf(e.activity());
          shadowOf(back.activity()).callOnActivityResult(e.requestCode, result.getResultCode(),
              result.getResultIntent());
        }
        if (back.stopped) {
          back.controller.restart().start();
          back.stopped = false;
        }
        back.controller.resume();
      }
    }
    return changed;
  }

  private void checkPermissionRequest() {
    if (stack.isEmpty()) return;
    ShadowActivity.PermissionsRequest request = shadowOf(top()).getLastRequestedPermission();
    if (request != null && request != lastPermissionRequest) {
      lastPermissionRequest = request;
      systemDialog = request;
      System.out.println("  -> system asks for: " + String.join(", ", request.requestedPermissions));
    }
  }

  // ---- the screen ----

  private Dialog topDialog() {
    Dialog found = null;
    for (Dialog d : ShadowDialog.getShownDialogs()) {
      if (d.isShowing()) found = d;
    }
    return found;
  }

  /**
   * A new menu is built and the activity's create and prepare callbacks run on every call, whereas
   * Android creates the options menu once and rebuilds it only after invalidateOptionsMenu;
   * onPreparePanel also gets a null view here.
   */
  private Menu optionsMenu() {
    Activity activity = top();
    MenuBuilder menu = new MenuBuilder(activity);
    activity.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu);
    activity.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, menu);
    return menu;
  }

  private static MenuItem menuItem(Menu menu, String title) {
    for (int i = 0; i < menu.size(); i++) {
      MenuItem item = menu.getItem(i);
      if (item.isVisible() && item.isEnabled() && String.valueOf(item.getTitle()).equalsIgnoreCase(title)) {
        return item;
      }
    }
    return null;
  }

  private void printScreen() {
    if (stack.isEmpty()) {
      System.out.println("== (the app is closed)");
      return;
    }
    Activity activity = top();
    System.out.println("== " + activity.getClass().getSimpleName() + " \"" + activity.getTitle() + "\"");
    if (otherAppInFront != null) {
      System.out.println("  (another app is in front: " + describe(otherAppInFront) + "; `back` returns)");
    }
    print(activity.getWindow().getDecorView(), 1);
    for (Dialog d : ShadowDialog.getShownDialogs()) {
      if (d.isShowing()) {
        System.out.println("-- dialog");
        print(d.getWindow().getDecorView(), 1);
      }
    }
    PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
    if (popup != null && shadowOf(popup).isShowing()) {
      System.out.println("-- popup menu");
      for (int i = 0; i < popup.getMenu().size(); i++) {
        if (popup.getMenu().getItem(i).isVisible()) System.out.println("  " + popup.getMenu().getItem(i).getTitle());
      }
    }
    Toast toast = ShadowToast.getLatestToast();
    if (toast != null) {
      System.out.println("-- toast: " + ShadowToast.getTextOfLatestToast());
      ShadowToast.reset();
    }
  }

  private void print(View v, int depth) {
    if (!v.isShown()) return;
    String id = idName(v);
    String text = v instanceof TextView ? String.valueOf(((TextView) v).getText()) : "";
    StringBuilder line = new StringBuilder();
    if (id != null || !text.isEmpty()) {
      line.append("  ".repeat(depth)).append(id != null ? id + " " : "").append(v.getClass().getSimpleName());
      if (!text.isEmpty()) line.append(" \"").append(text.replace("\n", "\\n")).append('"');
      if (v instanceof EditText && text.isEmpty() && ((EditText) v).getHint() != null) {
        line.append(" hint=\"").append(((EditText) v).getHint()).append('"');
      }
      if (v instanceof CompoundButton) line.append(((CompoundButton) v).isChecked() ? " [on]" : " [off]");
      if (!v.isEnabled()) line.append(" [disabled]");
    }
    if (v instanceof TextInputLayout && ((TextInputLayout) v).getError() != null) {
      if (line.length() == 0) line.append("  ".repeat(depth)).append(v.getClass().getSimpleName());
      line.append(" error=\"").append(((TextInputLayout) v).getError()).append('"');
    } else if (v instanceof TextView && ((TextView) v).getError() != null) {
      line.append(" error=\"").append(((TextView) v).getError()).append('"');
    }
    if (line.length() > 0) System.out.println(line);
    if (v instanceof ViewGroup) {
      ViewGroup g = (ViewGroup) v;
      for (int i = 0; i < g.getChildCount(); i++) print(g.getChildAt(i), depth + (line.length() > 0 ? 1 : 0));
    }
  }

  private String idName(View v) {
    if (v.getId() == View.NO_ID || v.getId() < 0x01000000) return null;
    try {
      String pkg = v.getResources().getResourcePackageName(v.getId());
      String name = v.getResources().getResourceEntryName(v.getId());
      // a framework id is shown only on text fields, such as a preference's edit dialog
      return app.getPackageName().equals(pkg) ? name : v instanceof EditText ? "android:" + name : null;
    } catch (RuntimeException e) {
      return null;
    }
  }

  /** The first shown view, breadth first, whose id name or text is the target and that is of the kind. */
  private View findOrNull(String target, Class<?> kind) {
    Dialog dialog = topDialog();
    View root = dialog != null ? dialog.getWindow().getDecorView()
        : !stack.isEmpty() ? top().getWindow().getDecorView() : null;
    return root == null ? null : firstShown(root, v -> kind.isInstance(v) && (target.equals(idName(v))
        || v instanceof TextView && String.valueOf(((TextView) v).getText()).equalsIgnoreCase(target)));
  }

  /** The first shown view under the root, breadth first, that matches. */
  private static View firstShown(View root, java.util.function.Predicate<View> matches) {
    java.util.ArrayDeque<View> queue = new java.util.ArrayDeque<>(List.of(root));
    while (!queue.isEmpty()) {
      View v = queue.poll();
      if (!v.isShown()) continue;
      if (matches.test(v)) return v;
      if (v instanceof ViewGroup) {
        for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) queue.add(((ViewGroup) v).getChildAt(i));
      }
    }
    return null;
  }

  private View find(String target, Class<?> kind) {
    View v = findOrNull(target, kind);
    if (v == null) throw new IllegalArgumentException("no view " + target);
    return v;
  }

  static String describe(Intent intent) {
    StringBuilder s = new StringBuilder(String.valueOf(intent.getAction()));
    if (intent.getData() != null) s.append(' ').append(intent.getData());
    if (intent.getType() != null) s.append(" type=").append(intent.getType());
    if (intent.getExtras() != null) {
      for (String key : intent.getExtras().keySet()) s.append(' ').append(key).append('=').append(intent.getExtras().get(key));
    }
    return s.toString();
  }

  private static List<String> split(String line) {
    List<String> words = new ArrayList<>();
    Matcher m = Pattern.compile("\"([^\"]*)\"|(\\S+)").matcher(line);
    while (m.find()) words.add(m.group(1) != null ? m.group(1) : m.group(2));
    return words;
  }
}
