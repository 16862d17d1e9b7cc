/*
 * Lets a logged-in user create a qiuba from a name, an introduction, an avatar image and a type,
 * and lists the entries the user has already applied for. onCreate resets the form and posts a
 * load request, and share() handles each tagged response. For the load response it splits the
 * payload into type entries, the user's entries and pricing values, then rebuilds the type table
 * and refreshes the list adapter. Create, delete and the paid-support action each post a request
 * whose success triggers a fresh load. selectedType, avatarFile and the two lists are shared
 * state, read by the submit handler and the adapter.
 */
package com.braviro.mobile.score.activity.qiuba;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.braviro.android.common.image.ImagePicker;
import com.braviro.mobile.score.R;
import com.braviro.mobile.score.common.BaseActivity;
import com.braviro.mobile.score.common.CommonUtils;
import com.braviro.mobile.score.common.gggptg.ImageLoader;
import base.commons.android.core.util.ImageLoadHelper;
import com.braviro.mobile.score.common2.Roles;
import com.braviro.mobile.score.interfaces.CheckLogin;
import com.braviro.mobile.score.interfaces.RequestCallback;
import com.braviro.mobile.score.interfaces.TextArrayCallback;
import com.braviro.mobile.score.model.qiuba.QiubaBrief;
import com.braviro.mobile.score.model.qiuba.QiubaProfile;
import com.braviro.mobile.score.network.ApiUrls;
import com.braviro.mobile.score.network.NetRequest;
import com.braviro.mobile.score.network.ErrorCodes;
import com.braviro.mobile.score.topped.LoginManager;
import com.braviro.mobile.score.widget.SimpleDialogBuilder;
import com.braviro.mobile.score.widget.SubListView;
import com.braviro.mobile.score.widget.TaggedDialog;
import com.luck.picture.lib.PictureSelector;

import de.hdodenhof.circleimageview.CircleImageView;

import base.common.library.core.extension.view.TextViewKt;
import base.common.library.core.extension.view.ViewKt;
import gggd.rpd.topped.stdgge.util.ColorHelper;
import gggd.rpd.topped.stdgge.util.NumberUtil;
import gggd.rpd.topped.stdgge.util.ToastUtil;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.jetbrains.annotations.NotNull;

@CheckLogin
public class CreateQiuBaActivity extends BaseActivity implements RequestCallback, View.OnClickListener, SimpleDialogBuilder.ItemClickListener {

    /**
     * Picked avatar image. onActivityResult sets it and resetForm clears it. Submit refuses to
     * send while it is null or has zero length, so a path that does not exist is rejected too.
     */
    private File avatarFile;
    private Bitmap avatarBitmap;

    private CircleImageView avatarView;
    private EditText nameEdit, introEdit;
    private TableLayout typeTable;
    private Button submitButton;
    /**
     * One TextView per cell of the type table, including invisible padding cells, so its length is
     * always a multiple of three.
     */
    private TextView[] typeViews;
    private TextView typeHintView, myListHintView;
    private SubListView listView;

    /**
     * Qid of the chosen type. buildTypeTable sets it to the first type, each type click changes
     * it, and resetForm makes it null.
     */
    private String selectedType;
    private List<QiubaBrief> typeList;
    private List<QiubaProfile> myQiuBas;
    /**
     * Defaults shown in the paid-support dialog until a load response carries a third section with
     * both values.
     */
    String freeSupportCount="50";
    String supportPrice="30";
    private QiuBaListAdapter adapter;


    /**
     * Assigns the permissionCallback inherited from BaseActivity with the camera and storage
     * permissions. onCancel launches the camera picker with request code 1001, which
     * onActivityResult handles the same way as a gallery pick.
     */
    private void initPermissionCallback() {
        permissionCallback = new TextArrayCallback() {
            @NotNull
            @Override
            public String[] getTexts() {
                return new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
            }

            @Override
            public void onConfirm() {

            }

            @Override
            public void onCancel() {
                // Crop size is 1000 by 1000. Request code 1001 must stay in the set of codes that
                // onActivityResult accepts.
                ImagePicker.openCameraForAvatarWithCode(PictureSelector.create(CreateQiuBaActivity.this), R.style.picture_selector_custom_style,true, 1000, 1000, true, 1001);
            }
        };
    }

    /**
     * Must run before resetForm and before any response arrives, since both touch the lists,
     * adapter and views assigned here.
     */
    private void initViews() {
        typeList = new ArrayList<>();
        myQiuBas = new ArrayList<>();
        adapter = new QiuBaListAdapter(this);

        avatarView = findViewById(R.id.img_qb);
        submitButton = findViewById(com.deesport.R.id.es);
        nameEdit = findViewById(R.id.qiuba_name_edit);
        introEdit = findViewById(R.id.qiuba_intr_edit);
        typeTable = findViewById(R.id.table_qiuba_type);
        listView = findViewById(R.id.my_qiuba_listview);
        typeHintView = findViewById(R.id.qb_type_view);
        myListHintView = findViewById(R.id.qb_my_view);

        listView.setAdapter(adapter);
        submitButton.setOnClickListener(this);
        avatarView.setOnClickListener(this);
    }

    /**
     * Each raw entry is caret-separated, and one with fewer than two fields is dropped. The -1
     * limit keeps trailing empty fields, so an entry like "7^" still yields two fields and is kept
     * with an empty second value.
     */
    private void parseTypes(String[] qiubatypes) {

        typeList.clear();

        if (qiubatypes.length > 0) {
            for (int i = 0; i < qiubatypes.length; i++) {
                String[] ss = qiubatypes[i].split("\\^", -1);

                if (ss.length >= 2) {
                    String s = CommonUtils.getOrEmpty(ss, 0);
                    String s1 = CommonUtils.getOrEmpty(ss, 1);
                    typeList.add(new QiubaBrief(s, s1));
                }
            }
        }

    }

    /**
     * Padding values are raw pixels, not dp.
     */
    private void styleTypeButton(TextView tv) {
        tv.setPadding(10, 15, 10, 15);
        TextViewKt.setTextColorStateListRes(tv, R.color.selector_color_normal_sec_to_shine_pink);
        ViewKt.setBackgroundResourceId(tv, R.drawable.hook_btn_bg_sel);
    }

    /**
     * Lays out types three per row and rounds the row count up. For example, 7 types give 7/3 = 2
     * with remainder 1, so 3 rows and 9 cells, and the last two cells are padding. With no types
     * it returns early and leaves the existing table and selection untouched.
     */
    private void buildTypeTable() {

        if (typeList.size() == 0) {
            return;
        }

        typeTable.removeAllViews();

        int dp5 = NumberUtil.dpToPx(this, 5.0F);
        // border margin
        TableRow.LayoutParams rowParams = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 1);

        // With dp5 being 5dp in pixels, this gives 10dp side margins and 5dp top and bottom
        // margins.
        rowParams.setMargins(dp5 * 2, dp5, dp5 * 2, dp5);

        int totalButtonNum = 0;
        int totalRowNum = typeList.size() / 3;
        if (typeList.size() % 3 != 0) {
            totalRowNum++;
        }
        totalButtonNum = totalRowNum * 3;

        typeViews = new TextView[totalButtonNum];

        for (int i = 0; i < totalRowNum; i++) {
            TableRow row = new TableRow(this);

            for (int j = 0; j < 3; j++) {
                int typeIndex = i * 3 + j;

                typeViews[typeIndex] = new TextView(this);
                typeViews[typeIndex].setLayoutParams(rowParams);
                CommonUtils.styleCenteredTextView(this, typeViews[typeIndex]);
                styleTypeButton(typeViews[typeIndex]);

                // Padding cells are INVISIBLE rather than GONE so they keep their weight and the
                // columns stay aligned. They get no click listener, so they never take the
                // selection.
                if (typeIndex >= typeList.size()) {
                    row.addView(typeViews[typeIndex]);
                    typeViews[typeIndex].setVisibility(View.INVISIBLE);
                } else {
                    QiubaBrief brief = typeList.get(typeIndex);
                    typeViews[typeIndex].setText(brief.getName());
                    row.addView(typeViews[typeIndex]);
                    bindTypeClick(typeViews[typeIndex], brief);
                }

            } // j

            typeTable.addView(row);

        } // i

        // Preselects the first type so a submit works without any type click. This matters because
        // the load response calls resetForm, which nulls selectedType, just before this runs.
        typeViews[0].setSelected(true);
        selectedType = typeList.get(0).getQid();
        typeHintView.setVisibility(View.VISIBLE);
    }

    /**
     * Restores the placeholder avatar and clears the inputs. The selected state of the type cells
     * is not touched here; buildTypeTable reselects the first cell after a load.
     */
    private void resetForm() {
        avatarView.setImageResource(R.drawable.qiuba_uicon);
        nameEdit.setText("");
        introEdit.setText("");
        selectedType = null;
        avatarFile = null;
    }

    /**
     * Clears the selected state on every cell, including padding cells, before marking the clicked
     * one, so at most one cell shows as selected.
     */
    private void bindTypeClick(final TextView view, final QiubaBrief brief) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                for (int i = 0; i < typeViews.length; i++) {
                    typeViews[i].setSelected(false);
                }

                selectedType = brief.getQid();
                view.setSelected(true);

            }
        });
    }

    /**
     * Entries need at least nine caret fields, but only the first six are read: qid, image URL,
     * name, fan count, status and introduction. Shorter entries are skipped. The QiubaProfile
     * constructor takes status first, so the argument order differs from the field order.
     */
    private void parseQiuBas(String[] qiubas) {

        myQiuBas.clear();

        if (qiubas.length > 0) {
            for (int i = 0; i < qiubas.length; i++) {
                String[] ss = qiubas[i].split("\\^", -1);

                if (ss.length >= 9) {
                    String qiubaQid = CommonUtils.getOrEmpty(ss, 0);
                    String qiubaImgUrl = CommonUtils.getOrEmpty(ss, 1);
                    String name = CommonUtils.getOrEmpty(ss, 2);
                    String fansNum = CommonUtils.getOrEmpty(ss, 3);
                    String status = CommonUtils.getOrEmpty(ss, 4);
                    String introduction = CommonUtils.getOrEmpty(ss, 5);
                    myQiuBas.add(new QiubaProfile(status, qiubaQid, qiubaImgUrl, name, introduction, fansNum));
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_create_qiuba_layout);

        // The return stops initViews from running once finish() has been called for a missing
        // user.
        if (LoginManager.getCurrentUser() == null) {
            finish();
            return;
        }

        initViews();
        resetForm();

        // The load response resets the form again and fills the type table and the list.
        loadMyQiuBa();
        initPermissionCallback();
    }

    /**
     * Posts with no parameters under the tag "LoadPubapplyQiuba"; share() dispatches the response
     * on that tag.
     */
    private void loadMyQiuBa() {
        NetRequest request = new NetRequest(Roles.ContentType.guess, this, 0, "LoadPubapplyQiuba", "", ApiUrls.getBallPubApplyUrl());
        request.post();
    }

    /**
     * Handles the avatar source dialog. Position 0 opens the gallery with request code 1000. Any
     * other position goes through requestPermissions with the callback set in
     * initPermissionCallback.
     */
    @Override
    public void onItemSelected(TaggedDialog taggedDialog, AdapterView<?> adapterView, View view, int position, long id) {
        taggedDialog.dismiss();
        if (position == 0) {
            ImagePicker.openGalleryForAvatarForCode(PictureSelector.create(CreateQiuBaActivity.this), R.style.picture_selector_custom_style,true, 1000, 1000, true, 1000);
        } else {
            requestPermissions();
        }
    }

    /**
     * Reads the outer myQiuBas directly, so notifyDataSetChanged must follow each parseQiuBas
     * call, as share() does.
     */
    class QiuBaListAdapter extends BaseAdapter {

        private final Context context;

        public QiuBaListAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getCount() {
            return myQiuBas.size();
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(final int index, View view, ViewGroup viewGroup) {

            QiuBaViewHolder holder;

            // Inflates a row only when no recycled view is given, and caches the child lookups in
            // the view tag.
            if (view == null) {
                holder = new QiuBaViewHolder();
                view = LayoutInflater.from(context).inflate(R.layout.myqiuba_item_layout, null);

                holder.mainLayout = view.findViewById(R.id.main_layout);
                holder.imageView = view.findViewById(R.id.qiuba_img_view);
                holder.nameView = (TextView) view.findViewById(R.id.qiuba_name_view);
                holder.statusView = (TextView) view.findViewById(R.id.qiuba_status_view);
                holder.supportView = (TextView) view.findViewById(R.id.support_num_view);
                holder.introView = (TextView) view.findViewById(R.id.qiuba_intr_view);
                holder.supportLayout = (LinearLayout) view.findViewById(R.id.layout_view);
                holder.deleteButton = (Button) view.findViewById(R.id.qiuba_dc_btn);
                holder.ftButton = (Button) view.findViewById(R.id.qiuba_ft_btn);

                view.setTag(holder);
            } else {
                holder = (QiuBaViewHolder) view.getTag();
            }

            // Listeners are rebound on every call because recycled rows show different profiles.
            // Each listener captures this row's profile.
            final QiubaProfile profile = myQiuBas.get(index);
            ImageLoader.INSTANCE.loadAvatar(holder.imageView, profile.getImg());
            holder.nameView.setText(profile.getName());
            holder.statusView.setText(statusText(profile.getStatus()));

            // Html.fromHtml renders the colour markup that ColorHelper wraps around the fan count,
            // after the "support count" label.
            holder.supportView.setText(Html.fromHtml("支持数  " + ColorHelper.getInstance().wrapWithColor(R.color.color_shine_text_red, profile.getFanNum())));
            holder.introView.setText(profile.getIntro());

            // The support area, which holds the paid-support button, shows only for status "4",
            // which statusText labels as awaiting support.
            if (profile.getStatus().equals("4")) {
                holder.supportLayout.setVisibility(View.VISIBLE);
            } else {
                holder.supportLayout.setVisibility(View.GONE);
            }

            holder.mainLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // An empty qid skips navigation. Otherwise the qid is parsed to a long (zero
                    // if it is not numeric) and narrowed to int.
                    if (!profile.getQid().equals("")) {
                        QiubaHomeActivity.Companion.start(context, (int) NumberUtil.toLongOrZero(profile.getQid()));
                    }
                }
            });

            holder.ftButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The text is built from the current freeSupportCount and supportPrice. With
                    // the defaults it asks to pay 30 ball coins to waive 50 user supports.
                    CommonUtils.showConfirmCancelDialog(CreateQiuBaActivity.this, "支付"+supportPrice+"个球币可免"+freeSupportCount+"个用户支持", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();

                            showLoading();

                            List<NameValuePair> params = new ArrayList<>();
                            params.add(new BasicNameValuePair("qt", "25"));
                            params.add(new BasicNameValuePair("pubid", profile.getQid()));

                            final String url = ApiUrls.getBallPubUserDoneUrl();
                            // Posts with the tag "FTQiuBa" and passes the qid as the extra tag
                            // value. A successful response reloads the list.
                            NetRequest request = new NetRequest(Roles.ContentType.guess, CreateQiuBaActivity.this, 0, "FTQiuBa", profile.getQid(), url, NetRequest.toMap(params), null);
                            request.post();
                        }
                    });

                }
            });

            holder.deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    CommonUtils.showConfirmDialog(context, "确定删除创建球吧？", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();

                            showLoading();

                            List<NameValuePair> params = new ArrayList<>();
                            params.add(new BasicNameValuePair("qt", "26"));
                            params.add(new BasicNameValuePair("pubid", profile.getQid()));
                            final String url = ApiUrls.getBallPubUserDoneUrl();
                            // Posts with the tag "DeleteQiuBa". Its success also triggers a reload
                            // in share().
                            NetRequest request = new NetRequest(Roles.ContentType.guess, CreateQiuBaActivity.this, 0, "DeleteQiuBa", "", url, NetRequest.toMap(params));
                            request.post();
                        }
                    });
                }
            });

            return view;
        }

        /**
         * Maps status "1" to pending review, "2" to locked, "3" to approved and "4" to awaiting
         * support. Any other value yields an empty string. status must be non-null, since equals
         * is called on it.
         */
        protected String statusText(String status) {
            if (status.equals("1")) {
                return "待审核";
            } else if (status.equals("2")) {
                return "已锁定";
            } else if (status.equals("3")) {
                return "审核通过";
            } else if (status.equals("4")) {
                return "待支持";
            }

            return "";
        }

        private class QiuBaViewHolder {
            protected RelativeLayout mainLayout;
            protected ImageView imageView;
            protected TextView nameView, statusView, supportView, introView;
            protected LinearLayout supportLayout;
            protected Button deleteButton, ftButton;
        }
    }

    /**
     * Handles every response posted from this screen and dispatches on the request tag. The
     * isPageDestroyed check keeps it from touching views after the activity is gone.
     */
    @Override
    public void share(String statusCode, String alertMsg, String resultData, int qt, String tag, String from) {
        super.share(statusCode, alertMsg, resultData, qt, tag, from);

        if (isPageDestroyed()) {
            return;
        }

        if (ErrorCodes.isSuccess(statusCode)) {
            showMessage(alertMsg, false);

            if (tag.equals("LoadPubapplyQiuba")) {
                resetForm();
                // The payload is split on "$$" into sections: types, the user's entries, and
                // pricing as "free^price". Entries inside the first two sections are split on "!".
                // An example payload is "1^A!2^B$$...$$50^30".
                String[] ss = resultData.split("\\$\\$", -1);

                // With fewer than two sections, neither the table nor the list is rebuilt, so
                // myQiuBas keeps its previous content.
                if (ss.length >= 2) {
                    parseTypes(ss[0].split("\\!", -1));
                    buildTypeTable();

                    parseQiuBas(ss[1].split("\\!", -1));
                }

                // Reads the third section. When it has at least two caret fields, the first
                // becomes freeSupportCount and the second supportPrice. For example, "60^40" gives
                // 60 and 40.
                String[] ss2=CommonUtils.getOrEmpty(ss,2).split("\\^", -1);
                if(ss2.length>=2){
                    freeSupportCount= ss[2].split("\\^", -1)[0];
                    supportPrice= ss[2].split("\\^", -1)[1];
                }

                // The hint is shown only when at least one entry was parsed. The list always refreshes.
                if (myQiuBas.size() > 0) {
                    myListHintView.setVisibility(View.VISIBLE);
                } else {
                    myListHintView.setVisibility(View.GONE);
                }
                adapter.notifyDataSetChanged();

            } else if (tag.equals("CreateQiuBa")) {
                // A successful create, delete or paid-support action reloads the screen. The load
                // response then resets the form, which clears the values just submitted.
                loadMyQiuBa();
            } else if (tag.equals("DeleteQiuBa")) {
                loadMyQiuBa();
            } else if (tag.equals("FTQiuBa")) {
                loadMyQiuBa();
            }
        } else {
            showStatusMessage(statusCode, alertMsg);
        }
    }

    /**
     * Request codes 1000 and 1001 share the same handling. An empty path, or a file that does not
     * exist, shows an image-generation failure toast and leaves the avatar preview unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {

            if (requestCode == 1000 || requestCode == 1001) {
                String avatarUrl = ImagePicker.getPathFromIntent(data);
                avatarFile = new File(avatarUrl);
                if (avatarUrl.isEmpty() || !avatarFile.exists()) {
                    ToastUtil.showShort(this, "生成图片失败");
                    return;
                }

                ImageLoadHelper.INSTANCE.loadImage(avatarView, avatarUrl);

            }
        }
    }

    /**
     * Checks the name, then the avatar, then the type. The first failure shows a toast and stops.
     * The introduction may be empty.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();

        if (id == com.deesport.R.id.es) {

            String qbName = nameEdit.getText().toString().trim();
            String qbIntr = introEdit.getText().toString().trim();

            if (qbName.equals("")) {
                ToastUtil.showShort(this, "请输入球吧名称");
                return;
            }

            if (avatarFile == null || avatarFile.length() <= 0) {
                ToastUtil.showShort(this, "球吧图片不能为空");
                return;
            }

            if (TextUtils.isEmpty(selectedType)) {
                ToastUtil.showShort(this, "缺少球吧类型");
                return;
            }


            // The name and introduction go through CommonUtils.encodeText, while the type qid is
            // sent as is. The image travels in a separate map under "pubimg".
            List<NameValuePair> params = new ArrayList<>();
            params.add(new BasicNameValuePair("qt", "24"));
            params.add(new BasicNameValuePair("pubName", CommonUtils.encodeText(qbName)));
            params.add(new BasicNameValuePair("introduction", CommonUtils.encodeText(qbIntr)));
            params.add(new BasicNameValuePair("pubType", selectedType));

            Map<String, File> imgMap = new HashMap<>();
            imgMap.put("pubimg", avatarFile);

            final String url = ApiUrls.getBallPubUserDoneUrl();
            NetRequest request = new NetRequest(Roles.ContentType.guess, this, 0, "CreateQiuBa", "", url, NetRequest.toMap(params), imgMap);
            request.post();

        } else if (id == R.id.img_qb) {
            // Shows the avatar source choice. The picked position arrives in onItemSelected.
            CommonUtils.showSingleChoiceDefault(this, this,getResString(R.string.guess_dp_select_type),"");
        }
    }
}
