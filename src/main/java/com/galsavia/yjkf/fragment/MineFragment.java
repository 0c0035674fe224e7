/*
 * Shows the signed-in user's account page. Whenever it becomes visible or resumes, it fetches user
 * info if logged in, or opens the login screen if not. A good response fills the coupon,
 * red-packet, gift, points, name, avatar and rating views. Separately, a Handler and a Runnable
 * move a blurred, enlarged background image sideways on every tick; when an image's time or scroll
 * bound runs out they fade in the next entry of list and start scrolling again. Menu taps open
 * their screens, and a successful sign-in request shows a SignDialog whose callback opens the
 * points screen.
 */
package com.galsavia.yjkf.fragment;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galsavia.yjkf.R;
import com.galsavia.yjkf.activity.CommonWebActivity;
import com.galsavia.yjkf.activity.LoginActivity;
import com.galsavia.yjkf.activity.MessageActivity;
import com.galsavia.yjkf.activity.MyAppointmentActivity;
import com.galsavia.yjkf.activity.MyCollectionActivity;
import com.galsavia.yjkf.activity.MyCounselorActivity;
import com.galsavia.yjkf.activity.MyCouponActivity;
import com.galsavia.yjkf.activity.MyGiftActivity;
import com.galsavia.yjkf.activity.MyGroupBuyActivity;
import com.galsavia.yjkf.activity.MyHouseActivity;
import com.galsavia.yjkf.activity.MyKangarooListActivity;
import com.galsavia.yjkf.activity.MyPointsActivity;
import com.galsavia.yjkf.activity.MyProfileActivity;
import com.galsavia.yjkf.activity.MyRecommendListActivity;
import com.galsavia.yjkf.activity.RedPacketActivity;
import com.galsavia.yjkf.activity.SettingActivity;
import com.galsavia.yjkf.bean.ImageScrollBean;
import com.galsavia.yjkf.bean.UserInfoBean;
import com.galsavia.yjkf.model.RequestParams;
import com.galsavia.yjkf.model.ResultData;
import com.galsavia.yjkf.model.Task;
import com.galsavia.yjkf.utils.BlurredUtil;
import com.galsavia.yjkf.utils.DeviceUtils;
import com.galsavia.yjkf.utils.HandlerRequestErr;
import com.galsavia.yjkf.utils.IConfig;
import com.galsavia.yjkf.utils.UserUtils;
import com.galsavia.yjkf.view.ErrorRelativeLayout;
import com.galsavia.yjkf.view.dialog.SignDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import okhttp3.Call;

/**
 * Implements SignDialog.CheckClick so the dialog shown after a successful sign-in can call back
 * into CheckClickListener.
 */
public class MineFragment extends BaseFragment implements SignDialog.CheckClick {

    /**
     * Message what codes for handler: STATE_SCROLL moves the background one pixel, STATE_CHANGE
     * advances to the next image.
     */
    public static final int  STATE_SCROLL = 1;
    public static final int STATE_CHANGE = 2;

    public static MineFragment newInstance(){
        return new MineFragment();
    }

    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.tv_point)
    TextView tvPoint;
    @BindView(R.id.tv_red_packet)
    TextView tvRedPacket;
    @BindView(R.id.tv_my_info)
    TextView tvMyInfo;
    @BindView(R.id.iv_setting)
    ImageView ivSetting;
    @BindView(R.id.ll_my_group_buy)
    LinearLayout llMyGroupBuy;
    @BindView(R.id.tv_coupon)
    TextView tvCoupon;
    @BindView(R.id.tv_coupon_amount)
    TextView tvCouponAmount;
    @BindView(R.id.rl_coupon)
    RelativeLayout rlCoupon;
    @BindView(R.id.tv_gift)
    TextView tvGift;
    @BindView(R.id.tv_not_get)
    TextView tvNotGet;
    @BindView(R.id.rl_gift)
    RelativeLayout rlGift;
    @BindView(R.id.ll_sell_house)
    LinearLayout llSellHouse;
    @BindView(R.id.tv_my_concern)
    TextView tvMyConcern;
    @BindView(R.id.line1)
    View line1;
    @BindView(R.id.ll_counselor)
    LinearLayout llCounselor;
    @BindView(R.id.ll_my_subscription)
    LinearLayout llMySubscription;
    @BindView(R.id.iv_sign_in)
    ImageView ivSignIn;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.ll_points_store)
    LinearLayout llPointsStore;
    @BindView(R.id.tv_root)
    ScrollView tvRoot;
    @BindView(R.id.iv_center_bg)
    ImageView ivCenterBg;
    @BindView(R.id.rl_bg)
    RelativeLayout rlBg;
    @BindView(R.id.err_user_center)
    ErrorRelativeLayout errUserCenter;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_message)
    LinearLayout llMessage;
    @BindView(R.id.tv_msg_count)
    TextView tvMsgCount;
    @BindView(R.id.iv_message_list)
    ImageView ivMessageList;
    @BindView(R.id.ratingbar)
    RatingBar ratingbar;
    @BindView(R.id.ll_my_recommend)
    LinearLayout llMyRecommend;
    @BindView(R.id.rl_points)
    RelativeLayout rlPoints;
    @BindView(R.id.rl_red_packet)
    RelativeLayout rlRedPacket;
    @BindView(R.id.tv_remain)
    TextView tvRemain;
    @BindView(R.id.tv_remain_point)
    TextView tvRemainPoint;
    /**
     * Horizontal offset applied to ivCenterBg. It falls for isRight images and rises otherwise,
     * and getScroll resets it at the first tick of each image.
     */
    private int scrollX = 0;
    private int imageWidth = 0;
    Random r = new Random();
    ValueAnimator valueAnimator;
    private UserInfoBean userInfoBean;

    /**
     * Background images the handler cycles through, filled by addImage in onCreateView. index
     * points into it and wraps back to 0 after the last entry.
     */
    List<ImageScrollBean> list = new ArrayList<>();

    private ImageScrollBean currentImage;
    private int index;
    /**
     * Milliseconds between scroll ticks. Each tick also adds it to currentTime, so currentTime
     * measures time spent on the current image.
     */
    private int interval = 50;
    private int currentTime = 0;
    private Bitmap currentBitmap;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view =  inflater.inflate(R.layout.activity_user_center, container, false);
        ButterKnife.bind(this,view);
        initView(view);

        // addImage must run before list.get(0); on an empty list get throws
        // IndexOutOfBoundsException.
        addImage();
        currentImage = list.get(0);

        index = 0;

        DeviceUtils.setTopMarge(mContext, rlTop);
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        if (!hidden){
            if (UserUtils.isLogin()){
                getUserInfo();
            }else {
                goPage(LoginActivity.class);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (!isHidden()){
            if (UserUtils.isLogin()){
                getUserInfo();
            }else {
                goPage(LoginActivity.class);
            }
        }
    }

    @Override
    public void initView(View view) {

    }

    /**
     * Set by initBackground so the runnable's first tick seeds scrollX through getScroll. It is
     * then cleared so later ticks keep the running offset.
     */
    private boolean isFirst = true;
    /**
     * Created with the constructing thread's Looper, so both messages change views on that thread
     * and never overlap with the runnable, which is posted to the same handler.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case STATE_SCROLL:
                    // One pixel per tick. For example, an isRight image in a 300 px wide view
                    // starts at 100 and counts down toward 0.
                    if (currentImage.isRight()){
                        scrollX--;
                    }else {
                        scrollX++;
                    }
                    ivCenterBg.setScrollX(scrollX);
                    break;
                case STATE_CHANGE:

                    // With the three images from addImage, index runs 0, 1, 2, 0 and so on.
                    if (index == list.size() - 1){
                        index = 0;
                    }else {
                        index++;
                    }

                    currentImage = list.get(index);
                    // startAnimator fades the view in. initBackground then swaps the bitmap and
                    // posts the first tick for the new image.
                    startAnimator();
                    initBackground();
                    break;
            }
        }
    };

    /**
     * Turns the current drawable into a bitmap, blurs it with BlurredUtil and shows it at three
     * times scale so there is room to scroll. It then resets currentTime and isFirst and posts the
     * first tick of a new cycle.
     */
    private void initBackground(){
        Bitmap bitmap = BlurredUtil.drawableToBitmap(getResources().getDrawable(currentImage.getImage()));
        currentBitmap = BlurredUtil.blur(mContext, bitmap);
        //设置背景图片
        ivCenterBg.setImageBitmap(currentBitmap);
        ivCenterBg.setScaleX(3);
        ivCenterBg.setScaleY(3);
        currentTime = 0;
        imageWidth = ivCenterBg.getWidth();
        isFirst = true;
        handler.postDelayed(runnable, interval);
    }

    /**
     * Each tick queues a STATE_SCROLL message, adds interval to currentTime, and either reposts
     * itself or queues STATE_CHANGE. It changes images once the image's time is used up or scrollX
     * reaches its bound: 0 for isRight images, the view width otherwise. STATE_SCROLL is handled
     * only after run returns, so the bound check sees scrollX from before this tick's step.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {

            if (isFirst){
                getScroll();
                isFirst = false;
            }
            handler.sendEmptyMessage(STATE_SCROLL);

            // With interval at 50, twenty ticks add up to 1000 ms.
            currentTime += interval;

            if (currentImage.isRight()){
                if (currentTime < currentImage.getTime() && scrollX > 0){
                    handler.postDelayed(runnable, interval);
                }else {
                    handler.sendEmptyMessage(STATE_CHANGE);
                }
            }else {
                if (currentTime < currentImage.getTime() && scrollX < ivCenterBg.getWidth()){
                    handler.postDelayed(runnable, interval);
                }else {
                    handler.sendEmptyMessage(STATE_CHANGE);
                }
            }
        }
    };

    /**
     * Picks the start offset. isRight images start at one third of the view width (100 for a 300
     * px view) and scroll back toward 0; all others start at 0 and scroll toward the width.
     */
    private void getScroll(){
        if(currentImage.isRight()){
            scrollX = ivCenterBg.getWidth() / 3;
        }else {
            scrollX = 0;
        }
    }

    /**
     * Animates ivCenterBg's alpha from 100 to 255 on the 0–255 scale of ImageView.setAlpha(int)
     * over 1000 ms, fading the new image in.
     */
    private void startAnimator(){
        valueAnimator = ValueAnimator.ofInt(100, 255);
        valueAnimator.setDuration(1000).start();
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                ivCenterBg.setAlpha(value);
            }
        });
    }

    /**
     * Adds three background drawables, all with isRight false, so each starts at offset 0 and
     * scrolls by increasing scrollX.
     */
    private void addImage(){
        ImageScrollBean scrollBean = new ImageScrollBean();
        scrollBean.setImage(R.mipmap.bg_login_one);
        scrollBean.setRight(false);
        list.add(scrollBean);

        ImageScrollBean scrollBean1 = new ImageScrollBean();
        scrollBean1.setImage(R.mipmap.bg_login_two);
        scrollBean1.setRight(false);
        list.add(scrollBean1);

        ImageScrollBean scrollBean2 = new ImageScrollBean();
        scrollBean2.setImage(R.mipmap.bg_login_three);
        scrollBean2.setRight(false);
        list.add(scrollBean2);
    }


    /**
     * The response comes back in onRefresh under Task.GET_USER_INFO, parsed as UserInfoBean.
     */
    private void getUserInfo(){
        RequestParams params = new RequestParams(IConfig.URL_GET_USER_INFO);
        startRequest(Task.GET_USER_INFO, params, UserInfoBean.class, false);
    }

    /**
     * No response class is passed. Only success matters, and onRefresh checks it under
     * Task.SIGN_IN.
     */
    private void requestSignIn(){
        RequestParams params = new RequestParams(IConfig.URL_SIGN_IN);
        startRequest(Task.SIGN_IN, params, null);
    }

    @Override
    public void onRefresh(Call call, int tag, ResultData data) {
        super.onRefresh(call, tag, data);
        switch (tag){
            case Task.GET_USER_INFO:
                // userInfoBean is replaced and the views filled only when the helper returns true.
                // Otherwise the previous userInfoBean, possibly null, stays in place.
                if (HandlerRequestErr.handlerCommonEmptyViewErr(mContext, errUserCenter, data)){
                    userInfoBean = (UserInfoBean) data.getData();
                    setUI();
                }
                break;
            case Task.SIGN_IN:
                // The dialog is shown only for a successful sign-in; its check callback lands in
                // CheckClickListener.
                if (handlerRequestErr(data)){
                    SignDialog dialog = new SignDialog(mContext);
                    dialog.setCheckClick(this);
                    dialog.show();
                }
                break;
        }
    }

    /**
     * Writes each count from userInfoBean between fixed label text, then the display name, avatar
     * and level.
     */
    private void setUI(){
        tvCouponAmount.setText(userInfoBean.getDiscount() + "张可用");
        tvRemain.setText("余额" + userInfoBean.getRedEnvelope() + "元");
        tvNotGet.setText(userInfoBean.getPresent() + "份未领");
        tvRemainPoint.setText("余额" + userInfoBean.getScore() + "分");

        // Falls back from nickname to real name to mobile. For example, an empty nickname with
        // real name "Li" shows "Li"; if both are empty, the mobile number is shown.
        String name = userInfoBean.getNickname();
        if (TextUtils.isEmpty(name)){
            name = userInfoBean.getRealname();
        }
        if (TextUtils.isEmpty(name)){
            name = userInfoBean.getMobile();
        }
        tvUsername.setText(name);
        // The same default logo is shown while loading and when loading fails. dontAnimate turns
        // off Glide's fade so the avatar appears at once.
        Glide.with(this)
                .load(userInfoBean.getImage())
                .apply(new RequestOptions().dontAnimate().placeholder(R.mipmap.ic_default_logo).error(R.mipmap.ic_default_logo))
                .into(ivLogo);
        // The user's level sets the number of stars shown.
        ratingbar.setRating(userInfoBean.getLevel());
    }

    /**
     * ButterKnife attaches this one listener to every listed id. ll_kangaroo has no bound field
     * but is still routed here by its id.
     */
    @OnClick({ R.id.iv_logo, R.id.tv_my_info, R.id.iv_setting, R.id.iv_sign_in,
        R.id.ll_my_group_buy, R.id.ll_my_subscription, R.id.ll_sell_house,
            R.id.ll_my_recommend,R.id.ll_counselor,R.id.tv_my_concern, R.id.rl_coupon,
            R.id.rl_gift, R.id.rl_red_packet, R.id.rl_points, R.id.ll_points_store,
            R.id.iv_message_list, R.id.ll_kangaroo, R.id.ll_message})
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.rl_red_packet:
                goPage(RedPacketActivity.class);
                break;
            case R.id.rl_points:
                // Does nothing until user info has loaded, because the score is passed to the
                // points screen under key_point.
                if (userInfoBean != null) {
                    Bundle bd = new Bundle();

                    bd.putString("key_point", userInfoBean.getScore());
                    goPage(MyPointsActivity.class, bd);
                }
                break;
            case R.id.rl_gift:
                goPage(MyGiftActivity.class);
                break;
            case R.id.rl_coupon:
                goPage(MyCouponActivity.class);
                break;
            case R.id.ll_my_recommend:
                goPage(MyRecommendListActivity.class);
                break;
            case R.id.tv_my_concern:
                goPage(MyCollectionActivity.class);
                break;
            case R.id.ll_sell_house:
                goPage(MyHouseActivity.class);
                break;
            case R.id.ll_my_subscription:
                goPage(MyAppointmentActivity.class);
                break;
            case R.id.ll_my_group_buy:
                goPage(MyGroupBuyActivity.class);
                break;
            case R.id.ll_counselor:
                goPage(MyCounselorActivity.class);
                break;
            case R.id.iv_setting:
                goPage(SettingActivity.class);
                break;
            case R.id.iv_logo:
            case R.id.tv_my_info:
                goPage(MyProfileActivity.class);
                break;
            case R.id.iv_sign_in:
                requestSignIn();
                break;
            case R.id.ll_points_store:
                // Opens the points mall page in CommonWebActivity, with the page address under
                // "data" and the screen title under "key_title".
                Bundle bd = new Bundle();
                bd.putString("data", "http://203.0.113.20/yjkf/mall/index.html");
                bd.putString("key_title", "积分商城");
                goPage(CommonWebActivity.class, bd);
                break;
            case R.id.iv_message_list:
            case R.id.ll_message:
                goPage(MessageActivity.class);
                break;
            case R.id.ll_kangaroo:
                goPage(MyKangarooListActivity.class);
                break;
        }
    }

    @OnClick(R.id.kangaroo_net_err_btn)
    public void onClick() {
        getUserInfo();
    }

    @Override
    public void CheckClickListener() {
        if (userInfoBean != null) {
            Bundle bd = new Bundle();

            bd.putString("key_point", userInfoBean.getScore());
            goPage(MyPointsActivity.class, bd);
        }
    }
}
