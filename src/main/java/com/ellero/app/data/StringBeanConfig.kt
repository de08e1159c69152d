/*
 * Holds the app's on-screen texts as mutable String fields, one for each key of Flutter's getMsgs
 * map. Each field's name is also the key Flutter must send for it, so renaming a field cuts it off
 * from its text. Fields that start from a StringBean constant show that default until the map
 * arrives, and the rest start empty.
 */
package com.ellero.app.data

/**
 * The app's texts in the user's language. They start as the defaults of [StringBean] (or empty)
 * and are replaced, field by field, by the texts Flutter's getMsgs hands back: ConfigStringCallback
 * sets each field whose name matches a key of that map.
 */
class StringBeanConfig {
    /**
     * The StringBean default stays in place if getMsgs sends no key of this name.
     */
    var agreement: String = StringBean.AGREEMENT
    var cloud_continue: String = StringBean.CLOUD_CONTINUE
    var cloud_download: String = StringBean.CLOUD_DOWNLOAD
    var contact_account: String = StringBean.CONTACT_ACCOUNT
    var contact_customer: String = StringBean.CONTACT_CUSTOMER
    var contact_message: String = StringBean.CONTACT_MESSAGE
    var email_code: String = StringBean.EMAIL_CODE
    var email_empty: String = StringBean.EMAIL_EMPTY
    var email_format: String = StringBean.EMAIL_FORMAT
    /**
     * female, male and other start empty and hold no text until the map carries these keys.
     */
    var female: String = ""
    var google_backup_error: String = StringBean.GOOGLE_BACKUP_ERROR
    var google_code_less: String = StringBean.GOOGLE_CODE_LESS
    var google_download_error: String = StringBean.GOOGLE_DOWNLOAD_ERROR
    var google_login_error: String = StringBean.GOOGLE_LOGIN_ERROR
    var icloud_backup_error: String = StringBean.ICLOUD_BACKUP_ERROR
    var icloud_download_error: String = StringBean.ICLOUD_DOWNLOAD_ERROR
    var male: String = ""
    var name_empty: String = StringBean.NAME_EMPTY
    var no_google_service: String = StringBean.NO_GOOGLE_SERVICE
    var other: String = ""
    var password_less: String = StringBean.PASSWORD_LESS
    var password_not_input: String = StringBean.PASSWORD_NOT_INPUT
    var password_same: String = StringBean.PASSWORD_SAME
    var password_second_not_input: String = StringBean.PASSWORD_SECOND_NOT_INPUT
    var phrase_enter: String = StringBean.PHRASE_ENTER
    var privacy: String = StringBean.PRIVACY
    var run_download_success: String = ""
    var share_default_content: String = ""
    /**
     * text_2fa and text_f2a_code_title are two different keys, and each is matched as spelled.
     */
    var text_2fa: String = ""
    var text_activate_my_wallet: String = ""
    var text_agree_start: String = ""
    var text_apple_icloud: String = ""
    var text_backed_up: String = ""
    var text_backup_secret_phrase_content: String = ""
    var text_backup_secret_phrase_dialog_button: String = ""
    var text_backup_secret_phrase_dialog_content: String = ""
    var text_backup_secret_phrase_dialog_title: String = ""
    var text_backup_secret_phrase_logout: String = ""
    var text_backup_secret_phrase_title: String = ""
    var text_choose_one: String = ""
    var text_confirm_password: String = ""
    var text_continue: String = ""
    var text_continue_with_google: String = ""
    var text_create_passkey_button: String = ""
    var text_create_passkey_title: String = ""
    var text_create_password: String = ""
    var text_create_password_large: String = ""
    var text_dont_use_passkey: String = ""
    var text_download_secret_phrase: String = ""
    var text_download_your: String = ""
    var text_email_address: String = ""
    var text_enter_password: String = ""
    var text_enter_your: String = ""
    var text_f2a_code_title: String = ""
    var text_forget_cloud: String = ""
    var text_forgot_password: String = ""
    var text_google_drive: String = ""
    var text_i_agree: String = ""
    var text_if_you_cant: String = ""
    var text_name: String = ""
    /**
     * Unlike its neighbours, this name has a capital letter, and the key Flutter sends must match
     * it as written.
     */
    var text_Password: String = ""
    var text_please_note: String = ""
    var text_please_read: String = ""
    var text_privacy_policy: String = ""
    var text_ready_go: String = ""
    var text_send_code: String = ""
    var text_set_password: String = ""
    var text_term_use: String = ""
    var text_try_again: String = ""
    var text_turing_detection: String = ""
    var text_verification_code: String = ""
    var text_welcome_to: String = ""
    /**
     * Like every field here, it is public and mutable, so any code holding this object can replace
     * a text after getMsgs has filled it.
     */
    var unknown: String = ""
}
