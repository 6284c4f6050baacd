/*
 * displayImage answers from the memory map at once when it can. Otherwise it queues a task on the
 * single background thread. That task calls load, stores a non-null bitmap in the map, and posts
 * the bitmap back to the main looper to be set on the view. load chooses between the file in the
 * cache folder and a fresh download by comparing the file's age with cacheDuration. A download is
 * written to that file first, and the file is then decoded.
 */
package com.DravaNex.Abrahams_Spice_Garden;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads images by URL off the UI thread, keeps them in memory and as files in the cache folder, and
 * shows each in its ImageView while the view's tag still names that URL.
 */
public class ImageManager {
	private final Map<String, Bitmap> memoryCache = new ConcurrentHashMap<String, Bitmap>();
	private final ExecutorService loader = Executors.newSingleThreadExecutor();
	private final Handler uiHandler = new Handler(Looper.getMainLooper());
	private final File cacheDir;
	private final long cacheDuration;

	public ImageManager(Context context, long cacheDuration) {
		this.cacheDir = context.getCacheDir();
		this.cacheDuration = cacheDuration;
	}

	public void displayImage(final String url, final ImageView imageView, int position) {
		Bitmap cached = memoryCache.get(url);
		if (cached != null) {
			imageView.setImageBitmap(cached);
			return;
		}
		loader.execute(new Runnable() {
			public void run() {
				final Bitmap bitmap = load(url);
				if (bitmap == null) {
					return;
				}
				memoryCache.put(url, bitmap);
				uiHandler.post(new Runnable() {
					public void run() {
						// By the time this runs, a reused view may carry another row's URL as its
						// tag. Without this check the view would show a stale image.
						if (url.equals(imageView.getTag())) {
							imageView.setImageBitmap(bitmap);
						}
					}
				});
			}
		});
	}

	private Bitmap load(String url) {
		File file = new File(cacheDir, String.valueOf(url.hashCode()));
		// With cacheDuration 0 the difference is never below it, so every call downloads again
		// even when the file exists.
		boolean fresh = file.exists()
				&& System.currentTimeMillis() - file.lastModified() < cacheDuration;
		try {
			if (!fresh) {
				try (InputStream in = new URL(url).openStream();
						OutputStream out = new FileOutputStream(file)) {
					byte[] buffer = new byte[8192];
					for (int n; (n = in.read(buffer)) != -1;) {
						out.write(buffer, 0, n);
					}
				}
			}
			return BitmapFactory.decodeFile(file.getPath());
		} catch (IOException e) {
			// A failed or partial download leaves a file with a new timestamp. Deleting it stops a
			// later call from taking that file as fresh.
			file.delete();
			return null;
		}
	}
}
