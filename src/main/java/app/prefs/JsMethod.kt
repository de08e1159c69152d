package app.prefs

/** Names of the wallet page's methods, as its replies carry them in "method". */
enum class JsMethod(val value: String) {
    getEncryptedChainKeys("getEncryptedChainKeys"),
    setSession("setSession"),
    createAccount("createAccount"),
    generateWallet("generateWallet"),
    encryption("encryption"),
    encryptMnemonic("encryptMnemonic"),
    decryptMnemonic("decryptMnemonic"),
    iosUpload("iosUpload"),
    upload("upload"),
    download("download")
}
