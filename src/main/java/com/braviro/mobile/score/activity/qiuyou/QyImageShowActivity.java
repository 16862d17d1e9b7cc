/*
 * Shows a full-screen, swipeable pager of the image messages in one group chat or one private
 * conversation, read from Realm. onCreate checks the login state and the arguments, then queries
 * messages whose bodyKind is 3 with an id at or above showMinId, sorted by id. Each message is
 * wrapped in a QyChatMessageModel2, and one DragPhotoView is built for it. Thumbnail rectangles
 * passed in as QyImageLocModel entries are matched to messages through their index field, which
 * holds a message id. Those rectangles drive the enter transform and the exit animations, and
 * viewPagerPosition ties the pager, the photo views and the exit handlers to the page currently
 * shown.
 */
package com.braviro.mobile.score.activity.qiuyou;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.win007.com.webchat.ChatDao;
import android.win007.com.webchat.model.ChatMessage;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.common.CommonUtils;
import com.braviro.mobile.score.common.ResUtils;
import com.braviro.mobile.score.topped.LoginManager;
import com.braviro.mobile.score.model.other.OptionItem;
import com.braviro.mobile.score.model.qiuyou.QyChatMessageModel2;
import com.braviro.mobile.score.model.qiuyou.QyImageLocModel;
import com.braviro.mobile.score.widget.SimpleDialogBuilder;
import com.braviro.mobile.score.widget.TaggedDialog;
import com.wc.dragphoto.widget.DragPhotoView;

import gggd.rpd.topped.stdgge.util.BitmapUtils;
import com.braviro.mobile.score.common.gggptg.ImageLoader;
import gggd.rpd.topped.stdgge.util.ToastUtil;
import io.realm.Realm;
import io.realm.OrderedCollectionChangeSet;
import io.realm.OrderedRealmCollectionChangeListener;
import io.realm.RealmResults;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Registered as the change listener on queryResults and as the item listener of the single-choice
 * menu dialog, whose callbacks are told apart by MENU_DIALOG_TAG.
 */
public class QyImageShowActivity extends AppCompatActivity implements OrderedRealmCollectionChangeListener<RealmResults<ChatMessage>>, SimpleDialogBuilder.ItemClickListener {
    private static final String TAG = QyImageShowActivity.class.getSimpleName();
    private static final String MENU_DIALOG_TAG = TAG + "_menuDialog";

    /**
     * Chooses the query: true filters by group id, false matches the two-way private conversation
     * with chatTargetId.
     */
    private boolean isGroupChat = true;
    /**
     * Group id in a group chat, otherwise the other user's id; 0 means it was not supplied, and
     * the activity closes.
     */
    private int chatTargetId;
    /**
     * The index field holds a message id; the layout listener reads bottom as a height and right
     * as a width, while the exit calls pass top, left, right and bottom in that order.
     */
    private ArrayList<QyImageLocModel> imageLocations;
    /**
     * Lowest message id included in the query; the default of -1 means the argument was absent and
     * the screen closes.
     */
    private int showMinId;
    private int currentUserId;
    /**
     * Index into imageLocations of the tapped thumbnail, unlike viewPagerPosition, which indexes
     * messageModels and photoViews.
     */
    private int position;
    private ViewPager viewPager;
    private int viewPagerPosition;
    /**
     * All views are created up front, one per message, and the adapter adds and removes these same
     * instances.
     */
    private DragPhotoView[] photoViews;
    private Realm realm;
    private RealmResults<ChatMessage> queryResults;
    private int statusBarHeight;
    /**
     * False means FLAG_FULLSCREEN is set on the window, so the status bar is hidden.
     */
    private boolean controlsVisible;
    private long lastBackTime;

    private OptionItem saveItem;
    private OptionItem shareItem;
    private List<OptionItem> menuItems = new ArrayList<>();

    /**
     * Snapshot taken once in buildImageItems; its indices line up with photoViews and the pager
     * pages.
     */
    private ArrayList<QyChatMessageModel2> messageModels = new ArrayList<>();

    @Override
    public void onBackPressed() {
        // Back plays the same exit animation as a tap instead of the default finish.
        handlePhotoClick();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without a user or a loaded group list the screen cannot work, so it asks for the groups
        // to be reloaded and closes.
        if (LoginManager.getCurrentUser() == null || LoginManager.getGroupArray() == null) {
            LoginManager.loadGroups(true);
            ToastUtil.showShortText(this, "error：球友实例为空");
            finish();
            return;
        }

        // Must run before the checks below, because they test fields it sets.
        readArguments(savedInstanceState);

        if (chatTargetId == 0) {
            ToastUtil.showShortText(this, "error：targetID为空");
            finish();
            return;
        }

        if (showMinId == -1) {
            finish();
            return;
        }

        // Theme and window flags are applied only after validation; the layout may extend behind
        // the system bars, and the screen starts in fullscreen.
        setTheme(R.style.AppCompatTransparentTheme);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
        setControlsVisible(false);

        statusBarHeight = getStatusBarHeight();

        realm = ChatDao.getInstance().getRealm();

        // Group chat keeps messages whose group.groupId matches the target.
        if (isGroupChat) {
            queryResults = realm.where(ChatMessage.class)
                    .equalTo("bodyKind", 3)
                    .equalTo("group.groupId", chatTargetId)
                    .greaterThanOrEqualTo("id", showMinId)
                    .findAllSorted("id");
        } else {
            // Private chat keeps messages sent either way between the current user and the target,
            // combined with the kind and minimum-id filters.
            queryResults = realm.where(ChatMessage.class)
                    .equalTo("bodyKind", 3)
                    .beginGroup()
                    .beginGroup()
                    .equalTo("sender.userId", currentUserId)
                    .equalTo("receiver.userId", chatTargetId)
                    .endGroup()
                    .or()
                    .beginGroup()
                    .equalTo("sender.userId", chatTargetId)
                    .equalTo("receiver.userId", currentUserId)
                    .endGroup()
                    .endGroup()
                    .greaterThanOrEqualTo("id", showMinId)
                    .findAllSorted("id");
        }
        // With nothing to show, the screen closes before the listener or any views are set up.
        if (queryResults.size() <= 0) {
            finish();
            return;
        }

        // Removed again in onDestroy.
        queryResults.addChangeListener(this);
        buildImageItems();

        viewPager = new ViewPager(this);
        setContentView(viewPager);

        // Sized from messageModels, so buildImageItems must already have run.
        photoViews = new DragPhotoView[messageModels.size()];
        setupPhotoViews();

        // View sizes and screen positions are only known after layout; the listener removes itself
        // first, so the enter transform runs once.
        viewPager.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    viewPager.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    viewPager.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }

                // Without a thumbnail entry for this position, the photo opens without the entry transform.
                if (position >= imageLocations.size()) {
                    return;
                }
                // Example: a thumbnail with right 270 over a view 1080 wide gives scaleX 0.25, so
                // the photo starts at a quarter of its laid-out width.
                int finalTop = imageLocations.get(position).top;
                int finalLeft = imageLocations.get(position).left;
                int finalHeight = imageLocations.get(position).bottom;
                int finalWidth = imageLocations.get(position).right;
                DragPhotoView target = photoViews[viewPagerPosition];

                int[] screenLocationXY = new int[2];
                target.getLocationOnScreen(screenLocationXY);

                float imageHeight = target.getHeight();
                float imageWidth = target.getWidth();

                // Start the photo at the thumbnail's position and size
                float scaleX = finalWidth / imageWidth;
                float scaleY = finalHeight / imageHeight;
                float centerX = screenLocationXY[0] + imageWidth / 2f;
                float centerY = screenLocationXY[1] + imageHeight / 2f;
                float translateX = finalTop + finalWidth / 2 - centerX;
                float translateY = finalLeft + finalHeight / 2 - centerY;

                target.setTranslationX(translateX);
                target.setTranslationY(translateY);
                target.setScaleX(scaleX);
                target.setScaleY(scaleY);
                target.performEnterAnimation(scaleX, scaleY);

                // Every page gets the entry scale as its minimum scale, not just the opening page.
                for (DragPhotoView view : photoViews) {
                    view.setMinScale(scaleX);
                }
            }
        });

        initMenuItems();
    }

    private void readArguments(Bundle savedInstanceState) {
        // Read fresh from LoginManager each time and never stored in the saved state.
        currentUserId = LoginManager.getUserId3();

        // The intent never carries viewPagerPosition; on a fresh start it stays 0 unless
        // buildImageItems finds the tapped message.
        if (savedInstanceState != null) {
            isGroupChat = savedInstanceState.getBoolean("isGroupChat", true);
            chatTargetId = savedInstanceState.getInt("chatTargetId", 0);
            viewPagerPosition = savedInstanceState.getInt("viewPagerPosition", 0);
            position = savedInstanceState.getInt("position", 0);
            imageLocations = savedInstanceState.getParcelableArrayList("modelList");
            showMinId = savedInstanceState.getInt("showMinId", -1);
        } else {
            Intent intent = getIntent();
            isGroupChat = intent.getBooleanExtra("isGroupChat", true);
            chatTargetId = intent.getIntExtra("chatTargetId", 0);
            position = intent.getIntExtra("position", 0);
            imageLocations = intent.getParcelableArrayListExtra("modelList");
            showMinId = intent.getIntExtra("showMinId", -1);
        }

        // Replacing null with an empty list keeps the later size and get calls from failing.
        if (imageLocations == null) {
            imageLocations = new ArrayList<>();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("isGroupChat", isGroupChat);
        outState.putInt("chatTargetId", chatTargetId);
        outState.putInt("viewPagerPosition", viewPagerPosition);
        outState.putInt("position", position);
        outState.putParcelableArrayList("modelList", imageLocations);
        outState.putInt("showMinId", showMinId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (queryResults != null) {
            queryResults.removeChangeListener(this);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Swallow repeated back presses within three seconds
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            // lastBackTime starts at 0, so the first press passes; with a press at t=1000, a press
            // at 3500 is swallowed (2500 ≤ 3000) without updating the time, and one at 4500 passes
            // (3500 > 3000).
            if (System.currentTimeMillis() - lastBackTime <= 3000) {
                return true;
            } else {
                lastBackTime = System.currentTimeMillis();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Takes the message id of the tapped thumbnail and sets viewPagerPosition to that message's
     * index in the sorted results; without a match the page stays at its earlier value.
     */
    private void buildImageItems() {
        int targetMsgId = -1;
        if (imageLocations.size() > position) {
            targetMsgId = imageLocations.get(position).index;
        }

        final int size = queryResults.size();
        QyChatMessageModel2 model2;
        for (int i = 0; i < size; i++) {
            model2 = new QyChatMessageModel2(queryResults.get(i));
            messageModels.add(model2);
            if (queryResults.get(i).getId() == targetMsgId) {
                viewPagerPosition = i;
            }
        }
    }

    /**
     * Each view loads its image and gets its gesture listeners, then the pager gets an adapter
     * over the prebuilt views and opens on viewPagerPosition.
     */
    private void setupPhotoViews() {
        for (int i = 0; i < photoViews.length; i++) {
            photoViews[i] = new DragPhotoView(this);
            photoViews[i].setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

            QyChatMessageModel2 model = messageModels.get(i);

            loadImage(model.getContent(), model.getExtra(), photoViews[i]);

            photoViews[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    handlePhotoClick();

                }
            });
            // Long presses are consumed without any action.
            photoViews[i].setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    return true;
                }
            });
            // Dragging shows the status bar, and a tap hides it again.
            photoViews[i].setOnDragListener(new DragPhotoView.OnDragListener() {
                @Override
                public void onDrag(DragPhotoView dragPhotoView, float dragRate, float dragOffset) {
                    if (!controlsVisible) {
                        setControlsVisible(true);
                    }
                }
            });
            photoViews[i].setOnTapListener(new DragPhotoView.OnTapListener() {
                @Override
                public void onTap(DragPhotoView dragPhotoView) {
                    if (controlsVisible) {
                        setControlsVisible(false);
                    }
                }
            });
            photoViews[i].setOnExitListener(new DragPhotoView.OnExitListener() {
                @Override
                public void onExit(DragPhotoView dragPhotoView, float fromX, float fromY, float toX, float toY, int translateY) {
                    onPhotoExit(dragPhotoView, fromX, fromY, toX, toY);
                }
            });
        }

        // The page key is the view itself, so isViewFromObject compares identity, and destroyItem
        // only detaches the view from the container.
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return messageModels.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView(photoViews[position]);
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                container.addView(photoViews[position]);
                return photoViews[position];
            }
        });

        // Set after the adapter, so the pager has pages to select.
        viewPager.setCurrentItem(viewPagerPosition);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the shared position current for the exit and back handlers.
                viewPagerPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Uses originUrl only when it names a non-empty local file that exists; otherwise it loads
     * url. The file variable is assigned inside the condition.
     */
    public void loadImage(String url, String originUrl, ImageView imageView) {
        File file;
        boolean originFileExist = !TextUtils.isEmpty(originUrl)
                && (file = new File(originUrl)).exists() && file.length() > 0;

        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setAdjustViewBounds(true);

        if (originFileExist) {
            ImageLoader.INSTANCE.loadImage(imageView, originUrl);
        } else {
            ImageLoader.INSTANCE.loadImage(imageView, url);
        }
    }

    /**
     * Builds the save and share options shown by showMenuDialog, matched later by their value
     * strings.
     */
    private void initMenuItems() {
        saveItem = new OptionItem(4, "tagBtnSaveImage", ResUtils.getString(R.string.saveImage));
        shareItem = new OptionItem(4, "tagBtnShareImage", ResUtils.getString(R.string.shareImage));
        menuItems.add(saveItem);
        menuItems.add(shareItem);
    }

    private void showMenuDialog() {
        CommonUtils.showSingleChoice(QyImageShowActivity.this, this, ResUtils.getString(R.string.pleaseChoose),
                menuItems, -1, MENU_DIALOG_TAG, null);
    }

    /**
     * The drag coordinates are ignored; the exit goes to the current page's thumbnail rectangle,
     * or toward the centre when no rectangle matches.
     */
    private void onPhotoExit(final DragPhotoView target, float fromX, float fromY, float toX, float toY) {
        int index = findLocationIndex(viewPagerPosition);
        if (index != -1) {
            photoViews[viewPagerPosition].finishAfterDrag(this,imageLocations.get(index).top, imageLocations.get(index).left, imageLocations.get(index).right, imageLocations.get(index).bottom);
        } else {
            animateFromCenter();
        }
    }

    /**
     * Passes the display's centre point with a width and height of 0 as the exit target.
     */
    private void animateFromCenter() {
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        photoViews[viewPagerPosition].finishAfterDrag(this,dm.widthPixels / 2, dm.heightPixels / 2, 0, 0);
    }

    /**
     * Shows the status bar before the exit animation and uses the same thumbnail lookup as
     * onPhotoExit.
     */
    private void handlePhotoClick() {
        if (!controlsVisible) {
            setControlsVisible(true);
        }
        int index = findLocationIndex(viewPagerPosition);
        if (index != -1) {
            photoViews[viewPagerPosition].finishWithAnimation(this,imageLocations.get(index).top, imageLocations.get(index).left, imageLocations.get(index).right, imageLocations.get(index).bottom);
        } else {
            animateFromCenter();
        }
    }

    /**
     * Maps a page to its imageLocations entry by message id and returns -1 when the page is out of
     * range or no entry has that id.
     */
    private int findLocationIndex(int viewPagerPosition) {
        if (viewPagerPosition >= messageModels.size()) {
            return -1;
        }
        int id = messageModels.get(viewPagerPosition).getMsgId();
        final int size = imageLocations.size();
        for (int i = 0; i < size; i++) {
            if (id == imageLocations.get(i).index) {
                return i;
            }
        }
        return -1;
    }

    // Reads the internal status_bar_height dimension via reflection
    public int getStatusBarHeight() {
        // Stays 0 if any reflection step throws.
        int result = 0;
        int resourceId = 0;
        try {
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object o = c.newInstance();
            Field field = c.getField("status_bar_height");
            int x = Integer.parseInt(field.get(o).toString());
            resourceId = x;
            result = getResources().getDimensionPixelSize(resourceId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Clears or sets FLAG_FULLSCREEN on the window attributes and records the state in
     * controlsVisible.
     */
    private void setControlsVisible(boolean visible) {
        controlsVisible = visible;
        if (visible) {
            WindowManager.LayoutParams attrs = getWindow().getAttributes();
            attrs.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
            getWindow().setAttributes(attrs);
        } else {
            WindowManager.LayoutParams attrs = getWindow().getAttributes();
            attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
            getWindow().setAttributes(attrs);
        }
    }

    @Override
    public void onItemSelected(TaggedDialog dialog, AdapterView<?> adapterView, View view, int i, long l) {
        // Reacts only to the menu dialog; the bounds check ignores any index past the option list.
        if (dialog.getTag().equals(MENU_DIALOG_TAG)) {
            dialog.dismiss();
            if (i >= menuItems.size()) return;
            OptionItem item = menuItems.get(i);
            if (item.value.equals("tagBtnSaveImage")) {

            } else if (item.value.equals("tagBtnShareImage")) {
            }
        }
    }

    @Override
    public void onChange(RealmResults<ChatMessage> messages, OrderedCollectionChangeSet changeSet) {
        // A null change set is ignored, and the loops below take no action for insertions or
        // deletions.
        if (changeSet == null) {
            return;
        }

        for (OrderedCollectionChangeSet.Range range : changeSet.getInsertionRanges()) {
        }

        for (int i : changeSet.getInsertions()) {
        }

        OrderedCollectionChangeSet.Range[] ranges = changeSet.getDeletionRanges();

        for (int i = ranges.length - 1; i >= 0; i--) {
            OrderedCollectionChangeSet.Range range = ranges[i];
        }

        for (int i : changeSet.getDeletions()) {
        }
    }
}
