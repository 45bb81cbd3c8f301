package wd.android.common.image;

import android.content.Context;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

/**
 * Loads images into views through Universal Image Loader, with memory and disk caching.
 */
public class ImageManager {

	/** clearCache flags. */
	public static final int CACHE_MEMORY = 1;
	public static final int CACHE_DISK = 2;

	private int defaultImageRes;

	/**
	 * @param config the loader configuration, or null for the default one
	 * @param defaultImageRes shown while loading, for an empty address and on failure
	 */
	public void init(Context context, ImageLoaderConfiguration config, int defaultImageRes) {
		this.defaultImageRes = defaultImageRes;
		ImageLoader.getInstance().init(config != null ? config
				: new ImageLoaderConfiguration.Builder(context.getApplicationContext())
						.defaultDisplayImageOptions(getOptions(defaultImageRes)).build());
	}

	public void deInit() {
		ImageLoader.getInstance().destroy();
	}

	/** Options that show imageRes while loading, for an empty address and on failure. */
	public static DisplayImageOptions getOptions(int imageRes) {
		return new DisplayImageOptions.Builder().showImageOnLoading(imageRes)
				.showImageForEmptyUri(imageRes).showImageOnFail(imageRes).cacheInMemory(true)
				.cacheOnDisk(true).considerExifParams(true).build();
	}

	public void loadImage(String url, ImageView imageView) {
		loadImage(url, imageView, defaultImageRes);
	}

	public void loadImage(String url, ImageView imageView, int defaultImageRes) {
		loadImage(url, imageView, getOptions(defaultImageRes));
	}

	public void loadImage(String url, ImageView imageView, DisplayImageOptions options) {
		loadImage(url, imageView, options, null);
	}

	public void loadImage(String url, ImageView imageView, int defaultImageRes,
			ImageLoadingListener listener) {
		loadImage(url, imageView, getOptions(defaultImageRes), listener);
	}

	public void loadImage(String url, ImageView imageView, DisplayImageOptions options,
			ImageLoadingListener listener) {
		if (imageView == null || !ImageLoader.getInstance().isInited())
			return;
		ImageLoader.getInstance().displayImage(url, imageView, options, listener);
	}

	/** Clears the memory cache (flag 1), the disk cache (flag 2) or both (3). */
	public void clearCache(int which) {
		if (!ImageLoader.getInstance().isInited())
			return;
		if ((which & CACHE_MEMORY) != 0)
			ImageLoader.getInstance().clearMemoryCache();
		if ((which & CACHE_DISK) != 0)
			ImageLoader.getInstance().clearDiskCache();
	}
}
