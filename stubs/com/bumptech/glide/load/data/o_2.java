// Stand-in: Glide's StreamLocalUriFetcher under its R8-renamed name, which DispatchHolder builds.
package com.bumptech.glide.load.data;

import android.content.ContentResolver;
import android.net.Uri;

public class o_2 implements e_2 {
    public o_2(ContentResolver contentResolver, Uri uri) {
    }
}
