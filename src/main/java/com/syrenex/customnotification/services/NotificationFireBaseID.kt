package com.syrenex.customnotification.services

import com.google.firebase.messaging.FirebaseMessaging

/**
 * Subscribes the app to its push topic.
 */
class NotificationFireBaseID {
    companion object {
        const val TOPIC = "all"

        fun subscribeToTopic() {
            FirebaseMessaging.getInstance().subscribeToTopic(TOPIC)
        }
    }
}
