/*
 * Full-screen image viewer fed through Intent extras. The static starters build two parallel
 * lists, ImageSource entries and ViewData entries, plus a start position. onCreate reads them
 * back, closes at once when there is no image, and hands all three to the ImageViewer before
 * calling watch(). The viewer asks imageLoader for each page; it loads the image with Glide and
 * writes the loaded image's intrinsic width and height into the ViewData at the same index.
 * Because of that write, viewDataList needs an entry at every image position. The page finishes
 * when the viewer reports status 4.
 */
package com.braviro.mobile.score.activity.qiuba;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.RequestManager;
import com.braviro.mobile.score.R;
import com.telrirex.viewer.data.ImageSource;
import com.telrirex.viewer.data.ViewData;
import com.telrirex.viewer.listener.OnWatchStatusListener;
import com.telrirex.viewer.widget.ImageViewer;

import gggd.rpd.topped.stdgge.util.BitmapUtils;

import java.util.ArrayList;
import java.util.List;

public class ShowImageActivity extends AppCompatActivity {

	/**
	 * Stays null when onCreate finishes early; onKeyDown checks for that.
	 */
	private ImageViewer imageViewer;
	private int startPosition;
	/**
	 * Both lists come from the Intent. The image at index i uses the viewDataList entry at index
	 * i.
	 */
	private List<ImageSource> imageSources;
	private List<ViewData> viewDataList;
	
	/**
	 * Loads one page into the viewer's ImageView. The URL from getUrl is first mapped through
	 * toBigImageUrl; if the result is non-empty, it is loaded, and the local Uri is tried only
	 * when it is empty. With neither, nothing is requested and the ImageView is left as it is.
	 */
	private final com.telrirex.viewer.loader.ImageLoader<ImageSource> imageLoader = new com.telrirex.viewer.loader.ImageLoader<ImageSource>() {
		@Override
		public void displayImage(final int specificHolderPos, ImageSource sourceData, final ImageView holderImageView) {
			String origin = BitmapUtils.toBigImageUrl(sourceData.getUrl());
			Uri url = sourceData.getUri();
			RequestManager glide = Glide.with(ShowImageActivity.this);
			RequestOptions options = new RequestOptions()
					.placeholder(R.drawable.default_img_placeholder)
					.error(R.drawable.default_img_placeholder);
			if (!TextUtils.isEmpty(origin)) {
				// A URL ending in "gif" is decoded as a GifDrawable, and its animation is started
				// by hand in onResourceReady.
				if (origin.endsWith("gif")) { //gif
					glide.asGif().load(origin).apply(options).into(new SimpleTarget<GifDrawable>() {
						
						@Override
						public void onResourceReady(@NonNull GifDrawable resource, @Nullable Transition<? super GifDrawable> transition) {
							holderImageView.setImageDrawable(resource);
							resource.start();
							// Records the loaded image's real size at this holder's position,
							// which assumes viewDataList has that index.
							viewDataList.get(specificHolderPos).setImageWidth(resource.getIntrinsicWidth());
							viewDataList.get(specificHolderPos).setImageHeight(resource.getIntrinsicHeight());
						}

						@Override
						public void onLoadStarted(@Nullable Drawable placeholder) {
							super.onLoadStarted(placeholder);
							// The start and failure handlers put Glide's drawable into the view;
							// both are the default placeholder set in options.
							holderImageView.setImageDrawable(placeholder);
						}

						@Override
						public void onLoadFailed(@Nullable Drawable errorDrawable) {
							super.onLoadFailed(errorDrawable);
							holderImageView.setImageDrawable(errorDrawable);
						}
					});
				} else { //静态图
					glide.load(origin).apply(options).into(new SimpleTarget<Drawable>() {
						
						@Override
						public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
							holderImageView.setImageDrawable(resource);
							viewDataList.get(specificHolderPos).setImageWidth(resource.getIntrinsicWidth());
							viewDataList.get(specificHolderPos).setImageHeight(resource.getIntrinsicHeight());
						}
						
						@Override
						public void onLoadStarted(@Nullable Drawable placeholder) {
							super.onLoadStarted(placeholder);
							holderImageView.setImageDrawable(placeholder);
						}
						
						@Override
						public void onLoadFailed(@Nullable Drawable errorDrawable) {
							super.onLoadFailed(errorDrawable);
							holderImageView.setImageDrawable(errorDrawable);
						}
					});
				}
			} else if (url != null) { //此处为加载本地图片的实现
				glide.load(url).apply(options).into(new SimpleTarget<Drawable>() {
					@Override
					public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
						holderImageView.setImageDrawable(resource);
						viewDataList.get(specificHolderPos).setImageWidth(resource.getIntrinsicWidth());
						viewDataList.get(specificHolderPos).setImageHeight(resource.getIntrinsicHeight());
					}

					@Override
					public void onLoadStarted(@Nullable Drawable placeholder) {
						super.onLoadStarted(placeholder);
						holderImageView.setImageDrawable(placeholder);
					}

					@Override
					public void onLoadFailed(@Nullable Drawable errorDrawable) {
						super.onLoadFailed(errorDrawable);
						holderImageView.setImageDrawable(errorDrawable);
					}
				});
			}
		}
	};
	
	/**
	 * 启动图片查看器
	 *
	 * @param context        上下文
	 * @param sourceDataList 待展示的图片数据列表
	 * @param thumbViewsData 图片View的数据列表
	 * @param startPosition  点击的待展示图片的位置
	 */
	public static void startShowImage(Context context, List<ImageSource> sourceDataList, List<ViewData> thumbViewsData, int startPosition) {
		// The raw casts require both lists to be ArrayList instances, or a ClassCastException is
		// thrown. The keys "imageList", "viewDataList" and "position" must match those read in
		// onCreate.
		Intent intent = new Intent(context, ShowImageActivity.class);
		intent.putParcelableArrayListExtra("imageList", (ArrayList) sourceDataList);
		intent.putParcelableArrayListExtra("viewDataList", (ArrayList) thumbViewsData);
		intent.putExtra("position", startPosition);
		context.startActivity(intent);
	}
	
	/**
	 * 启动图片查看器
	 *
	 * @param context        上下文
	 * @param sourceDataList 待展示的图片数据列表
	 * @param viewData       图片View的数据
	 * @param position       待展示的图片的位置
	 */
	public static void startWithData(Context context, List<String> sourceDataList, ViewData viewData, int position) {
		// Each string is wrapped in its own ImageSource, in the same order as the input list.
		List<ImageSource> imageSources = new ArrayList<>();
		List<ViewData> viewDataList = new ArrayList<>();
		// Only the clicked position gets the caller's view data; every other position gets
		// ViewData.empty(), keeping the two lists the same length.
		for (int i = 0; i < sourceDataList.size(); i++) {
			imageSources.add(new ImageSource(sourceDataList.get(i)));
			if (i == position) {
				viewDataList.add(viewData);
			} else {
				viewDataList.add(ViewData.empty());
			}
		}
		startShowImage(context, imageSources, viewDataList, position);
	}
	
	/**
	 * 启动图片查看器
	 *
	 * @param context       上下文
	 * @param sourceData    待展示的图片url列表
	 * @param startPosition 待展示的图片的位置
	 */
	public static void startWithUrls(Context context, List<String> sourceData, int startPosition) {
		// Even the clicked position gets ViewData.empty() here, since there is no source view.
		ShowImageActivity.startWithData(context, sourceData, ViewData.empty(), startPosition);
	}
	
	/**
	 * 启动单张图片的查看器
	 *
	 * @param activity     图片展示所在Activity
	 * @param imageSource  图片数据
	 * @param clickedView  点击的原View
	 */
	public static void startWithSingleImage(Activity activity, ImageSource imageSource, View clickedView) {
		// Opens a single image at position 0, with view data built from the clicked view by
		// ViewData.from.
		List<ImageSource> imageSources = new ArrayList<>();
		imageSources.add(imageSource);
		ViewData viewData = ViewData.from(activity, clickedView);
		List<ViewData> viewDataList = new ArrayList<>();
		viewDataList.add(viewData);
		startShowImage(activity, imageSources, viewDataList, 0);
	}
	
	/**
	 * Connects the loader and a status listener. Only onStatusChanged has a body; the other
	 * callbacks do nothing.
	 */
	private void initView() {
		imageViewer = (ImageViewer) findViewById(R.id.imagePreivew);
		imageViewer.setImageLoader(imageLoader);
		imageViewer.setOnWatchStatusListener(new OnWatchStatusListener() {
			@Override
			public void onPageChanged(int position, int count, ImageView imageView) {
			
			}
			
			@Override
			public void onImageClick(ImageView imageView) {
			
			}
			
			@Override
			public void onImageLongClick(int i, ImageView imageView) {
			
			}
			
			@Override
			public void onStatusChanged(int status) {
				if (status == 4) { //STATUS_CLOSE
					// Closing the viewer also finishes the activity, so no empty screen stays
					// behind.
					ShowImageActivity.this.finish();
				}
			}
		});
	}
	
	/**
	 * Must run before watch() in onCreate, so the viewer has the position, images and view data
	 * when it opens.
	 */
	private void bindViewer() {
		imageViewer.setStartPosition(startPosition);
		imageViewer.setImageData(imageSources);
		imageViewer.setViewData(viewDataList);
	}
	
	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.show_image_activity);
		startPosition = getIntent().getIntExtra("position", 0);
		imageSources = getIntent().getParcelableArrayListExtra("imageList");
		viewDataList = getIntent().getParcelableArrayListExtra("viewDataList");
		// A missing or empty image list finishes the page at once. The return skips initView, so
		// imageViewer stays null.
		if (imageSources == null || imageSources.size() == 0) {
			finish();
			return;
		}
		initView();
		bindViewer();
		imageViewer.watch();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The viewer gets each key first, and only keys it does not consume reach the default
		// handling. The null check covers the early finish in onCreate.
		if (imageViewer != null && imageViewer.onKeyDown(keyCode, event)) {
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
	
}
