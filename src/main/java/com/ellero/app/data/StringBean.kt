/*
 * Keeps user-facing message texts and page addresses as compile-time constants, each followed by a
 * lowercase _NAME key constant.
 */
package com.ellero.app.data

/**
 * These are const val, so callers get the values inlined at compile time, and a changed text takes
 * effect only in code recompiled against it.
 */
object StringBean {

    /**
     * Here the value and its key are the same string, unlike the pairs below, where the key
     * differs from the message.
     */
    const val NOT_AGREE_AGREEMENT = "not_agree_agreement"
    const val NOT_AGREE_AGREEMENT_NAME = "not_agree_agreement"
    const val NAME_EMPTY = "Please enter the correct name format"
    const val NAME_EMPTY_NAME = "name_empty"
    /**
     * Same text as EMAIL_FORMAT, so both keys map to identical wording, and editing one does not
     * change the other.
     */
    const val EMAIL_EMPTY = "Please enter the correct email format"
    const val EMAIL_EMPTY_NAME = "email_empty"
    const val EMAIL_CODE = "Please enter your email verification code"
    const val EMAIL_CODE_NAME = "email_code"
    const val PASSWORD_NOT_INPUT = "Please enter your password"
    const val PASSWORD_NOT_INPUT_NAME = "password_not_input"
    /**
     * The minimum of 6 appears only as wording here; this object holds no length value for code to
     * check against.
     */
    const val PASSWORD_LESS = "The password must contain at least 6 characters"
    const val PASSWORD_LESS_NAME = "password_less"
    const val PASSWORD_SECOND_NOT_INPUT = "Please confirm your password"
    const val PASSWORD_SECOND_NOT_INPUT_NAME = "password_second_not_input"
    const val PASSWORD_SAME = "Please enter the same password"
    const val PASSWORD_SAME_NAME = "password_same"
    const val CONTACT_MESSAGE = ""
    const val CONTACT_MESSAGE_NAME = "contact_message"
    const val CONTACT_ACCOUNT = ""
    const val CONTACT_ACCOUNT_NAME = "contact_account"
    const val CONTACT_CUSTOMER = "Please contact customer support."
    const val CONTACT_CUSTOMER_NAME = "contact_customer"
    const val EMAIL_FORMAT = "Please enter the correct email format"
    const val EMAIL_FORMAT_NAME = "email_format"
    const val ACTIVATION_CODE_LESS = "Please enter the complete activation code"
    const val ACTIVATION_CODE_LESS_NAME = "activation_code_less"
    const val GOOGLE_CODE_LESS = "Please enter the complete google authentication code."
    const val GOOGLE_CODE_LESS_NAME = "google_code_less"
    const val PHRASE_ENTER = "Please enter your Secret Phrase."
    const val PHRASE_ENTER_NAME = "phrase_enter"
    const val WALLET_NOT_MATCH =
        "The secret phrase does not match your bound wallet. Please verify and re-enter."
    const val WALLET_NOT_MATCH_NAME = "wallet_not_match"
    const val APP_CANNOT_LOG_IN_GOOGLE =
        "Your app cannot log in with Google."
    const val APP_CANNOT_LOG_IN_GOOGLE_NAME = "app_cannot_log_in_google"
    const val NO_GOOGLE_SERVICE = "Please install Google services."
    const val NO_GOOGLE_SERVICE_NAME = "no_google_service"
    const val GOOGLE_BACKUP_ERROR = "Failed to back up private key to Google Cloud."
    const val GOOGLE_BACKUP_ERROR_NAME = "google_backup_error"
    const val CLOUD_CONTINUE =
        "For security reasons, please perform cloud backup first"
    const val CLOUD_CONTINUE_NAME = "cloud_continue"
    /**
     * Names both Google and Apple cloud buttons, while the error texts below are split into
     * separate Google Cloud and iCloud keys.
     */
    const val CLOUD_DOWNLOAD = "Please select the Google or Apple cloud download button to download the key."
    const val CLOUD_DOWNLOAD_NAME = "cloud_download"
    const val GOOGLE_DOWNLOAD_ERROR = "Failed to download private key from Google Cloud."
    const val GOOGLE_DOWNLOAD_ERROR_NAME = "google_download_error"
    const val ICLOUD_BACKUP_ERROR = "Failed to back up private key to iCloud."
    const val ICLOUD_BACKUP_ERROR_NAME = "icloud_backup_error"
    const val ICLOUD_DOWNLOAD_ERROR = "Failed to download private key from iCloud."
    const val ICLOUD_DOWNLOAD_ERROR_NAME = "icloud_download_error"
    const val GOOGLE_LOGIN_ERROR = "Google login failed."
    const val GOOGLE_LOGIN_ERROR_NAME = "google_login_error"
    /**
     * Holds a page address rather than message text, yet follows the same value-and-_NAME pairing
     * as the messages.
     */
    const val AGREEMENT = "https://agreement.app.example/"
    const val AGREEMENT_NAME = "agreement"
    /**
     * Same pattern as AGREEMENT: an address paired with its privacy key.
     */
    const val PRIVACY = "https://privacy.app.example/"
    const val PRIVACY_NAME = "privacy"

}
