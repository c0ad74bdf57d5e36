// Stand-in for the youth banner library's ImageLoader: the caller's way to put an image (URL,
// resource id, ...) into an ImageView.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
