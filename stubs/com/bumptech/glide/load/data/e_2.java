// Stand-in: Glide's DataFetcher under its R8-renamed name (DispatchHolder's return type).
package com.bumptech.glide.load.data;

public interface e_2 {
}
