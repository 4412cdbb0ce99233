// Stand-in: Glide's RequestManagerTreeNode under its R8-renamed name, which DispatchHolder implements.
package com.bumptech.glide.manager;

/**
 * Declares no getDescendants.
 */
public interface n_2 {
}
