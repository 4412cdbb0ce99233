// Stand-in: Glide's SupportRequestManagerFragment under its R8-renamed name, which DispatchHolder's
// toString names.
package com.bumptech.glide.manager;

public class u_2 {
}
