/*
 * Holds the two plan values that the settings read and write.
 */
package com.welvetia.snapapp.domain.model

/**
 * The user's plan, stored in the settings by name. The premium plan removes the ads.
 */
enum class UserPlan {
    NORMAL_PLAN,
    PREMIUM_PLAN
}
