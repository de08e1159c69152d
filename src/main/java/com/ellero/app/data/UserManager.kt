/*
 * Keeps the signed-in user's session state in one process-wide singleton and mirrors parts of it
 * into KeyValueStore under keys that start with FSLID and an underscore. Several keys also embed
 * address and pwd, so those two must be set before the encrypted local token or the mnemonic is
 * read or written; initEntry restores them from storage in that order. logOut and clear reset the
 * in-memory fields and overwrite the stored copies with empty strings. The remaining helpers edit
 * the comma-separated fileID entries, convert hex strings and read a secret key from the Android
 * keystore.
 */
package com.ellero.app.data

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import storage.KeyValueStore
import java.io.IOException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.UnrecoverableEntryException
import java.security.cert.CertificateException


object UserManager {

    /**
     * 用于多语言 以及文案配置
     */
    val stringBean = ObservableField(StringBeanConfig())

    /**
     * 助记词 用KeyValueStore 存储
     */
    var mnemonicPhrase = ""

    /**
     * Held in memory only by putLocalToken; clear and logOut write it, then empty, to the
     * FSLID_localToken key.
     */
    var localToken = ""

    /**
     * 云文件密码
     */
    var cloudFilePwd = ""

    /**
     * 用户设置的密码
     */
    var pwd = ""

    /**
     * 当前地址
     */
    var address = ""

    /**
     * fsl登录获取的地址
     */
    var addressFslLogin = ""


    var localTokenEncryptionPWD = ""


    /**
     * 加密后的localToken 没有就是""
     */
    var localTokenEncryption = ""

    /**
     * 加密的cloudFilePwd
     */
    var cloudFilePwdEncryption = ""

    /**
     * fsl获取的fslID 也用作存储key的前缀
     */
    var FSLID = "FSLID"

    /**
     * 当前账号登录附带的文件
     * 实际是一个逗号分隔的字符串 形如 apple#xxx,google#xxx
     */
    var fileID = ""

    /**
     * FSL登录对应的文件
     */
    var fileIDFslLogin = ""


    /**
     * 登录成功的token
     */
    var token = ""


    /**
     * 刷新token 存储于KeyValueStore
     */
    var refreshToken = ""


    /**
     * 当前事件名称
     */
    var currentEventName = ""


    /**
     * 是否需要到web初始化钱包
     */
    var toWebInitWallet = ObservableBoolean(false)


    var goNoAdr = false


    /**
     * When no address is set, this flag decides whether endcodeMnemonicPhrase still stores the
     * mnemonic.
     */
    var isContact = false

    var isQuickLogin = false

    /**
     * true 输入旧的助记词 false 正常逻辑
     */
    var inputPhrase = false


    /**
     * true 输入旧的助记词
     */
    var inputPhraseencrypt = false


    /**
     * true 忘记密码
     */
    var forgetPassword = false


    /**
     * Prefix that is joined directly with uid, so the default stored key is "credentialIdKey0".
     */
    var credentialIdKey = "credentialIdKey"

    /**
     * 用于拼接credentialId的存储key 默认为"0"
     */
    var uid = "0"


    var fa = false


    /**
     * true 用户走完登录流程
     */
    var finish = false


    var po = ""

    /**
     * FSL登录获取到的登录email
     */
    var loginEmail = ""

    /**
     * The fields are emptied first, so the three putString calls store empty strings under the
     * FSLID keys rather than the old values.
     */
    fun clear() {
        mnemonicPhrase = ""
        cloudFilePwd = ""
        localToken = ""
        pwd = ""
        address = ""
        localTokenEncryptionPWD = ""
        localTokenEncryption = ""
        cloudFilePwdEncryption = ""
        fileID = ""
        forgetPassword = false
        inputPhrase = false
        inputPhraseencrypt = false

        KeyValueStore.getInstance().putString("$FSLID" + "_" + "pwd", pwd)
        KeyValueStore.getInstance().putString("$FSLID" + "_" + "address", address)
        KeyValueStore.getInstance().putString("$FSLID" + "_" + "localToken", localToken)

    }

    /**
     * 存储mnemonicPhrase
     * 没有地址时 只有isContact才存储
     */
    fun endcodeMnemonicPhrase() {
        // With isContact set, a fixed placeholder address is written into address, giving the key
        // FSLID_isContact_mnemonicPhrase; otherwise nothing is stored.
        if (address.isEmpty()) {
            if (isContact) {
                address = "isContact"
            } else {
                return
            }
        }
        KeyValueStore.getInstance().putString(getmnemonicPhraseKey(), mnemonicPhrase)
    }

    fun putLocalToken(localTokens: String) {
        localToken = localTokens
    }

    /**
     * Storage is touched only when address and pwd are both set, because the key is built from
     * them.
     */
    fun putLocalTokenEncryptionEmpty() {
        localTokenEncryption = ""
        if (address.isNotEmpty() && pwd.isNotEmpty()) {
            KeyValueStore.getInstance().putString(localTokenEncryptionKey, localTokenEncryption)
        }
    }

    /**
     * 存储地址 需要时读取加密的localToken
     */
    fun putAdress(addresss: String, isGetlocalToken: Boolean) {
        // The address is persisted even when it is empty; the encrypted token is loaded only when
        // the caller asks for it and a password is known.
        address = addresss
        KeyValueStore.getInstance().putString("$FSLID" + "_" + "address", address)

        if (address.isNotEmpty() && isGetlocalToken && pwd.isNotEmpty()) {
            val `object` = KeyValueStore.getInstance().getString(localTokenEncryptionKey, "")
            localTokenEncryption = `object`.toString()
        }

    }

    fun putLocalTokenEncryption(localTokenEncryptions: String) {
        localTokenEncryption = localTokenEncryptions
        // An empty value is kept in memory but not written; putLocalTokenEncryptionEmpty is the
        // path that stores an empty value.
        if (address.isNotEmpty() && localTokenEncryptions.isNotEmpty() && pwd.isNotEmpty()) {
            KeyValueStore.getInstance().putString(localTokenEncryptionKey, localTokenEncryption)
        }
    }

    fun putPWD() {
        KeyValueStore.getInstance().putString("$FSLID" + "_" + "pwd", pwd)
    }

    fun getKeyEntry() {
        if (address.isNotEmpty() && pwd.isNotEmpty()) {
            // A null or empty lookup both become "", so localTokenEncryption is never null after
            // this call.
            val `object` = KeyValueStore.getInstance().getString(localTokenEncryptionKey, "")
            localTokenEncryption = if (`object`.isNullOrEmpty()) "" else `object`.toString()
        }
    }


    /**
     * Recomputed on every read, for example FSLID "FSLID", address "0xab" and pwd "p" give
     * "FSLID_0xab_p", so changing address or pwd points to a different stored entry.
     */
    val localTokenEncryptionKey
        get() = "$FSLID" + "_" + "$address" + "_" + "$pwd"

    /**
     * With an empty address this gives "FSLID__mnemonicPhrase".
     */
    fun getmnemonicPhraseKey() = "$FSLID" + "_" + "$address" + "_" + "mnemonicPhrase"


    fun putRefreshToken(refreshTokens: String) {
        refreshToken = refreshTokens
        KeyValueStore.getInstance().putString("$FSLID" + "_" + "refreshToken", refreshToken)
    }

    fun setKeyEntry() {

    }


    fun byteArrayToHexString(byteArray: ByteArray): String {
        val HEX_ARRAY = "0123456789ABCDEF".toCharArray()
        val hexChars = CharArray(byteArray.size * 2)
        for (j in byteArray.indices) {
            // Masking with 0xFF drops sign extension, so byte -1 becomes 255 and is written as
            // "FF".
            val v = byteArray[j].toInt() and 0xFF
            hexChars[j * 2] = HEX_ARRAY[v ushr 4]
            hexChars[j * 2 + 1] = HEX_ARRAY[v and 0x0F]
        }
        return String(hexChars)
    }

    fun hexStringToByteArray(hexString: String): ByteArray? {
        val len = hexString.length
        val data = ByteArray(len / 2)
        var i = 0
        // Reads two hex characters per output byte, e.g. "1F" gives (1 shl 4) + 15 = 31; the input
        // is expected to have even length.
        while (i < len) {
            data[i / 2] =
                ((Character.digit(hexString[i], 16) shl 4) + Character.digit(
                    hexString[i + 1],
                    16
                )).toByte()
            i += 2
        }
        return data
    }


    fun  initEntry(){
        // pwd and address are restored before the lookups below because both storage keys are
        // built from them.
        pwd = KeyValueStore.getInstance().getString("$FSLID" + "_" + "pwd", "").toString()
        address = KeyValueStore.getInstance().getString("$FSLID" + "_" + "address", "").toString()
        refreshToken = KeyValueStore.getInstance().getString("$FSLID" + "_" + "refreshToken", "").toString()

        if (address.isNotEmpty() && pwd.isNotEmpty()){
            localTokenEncryption =  KeyValueStore.getInstance().getString(localTokenEncryptionKey, "").toString()
        }
        // Read even when address is empty, in which case it uses the FSLID__mnemonicPhrase key.
        mnemonicPhrase = KeyValueStore.getInstance().getString(getmnemonicPhraseKey(), "").toString()
    }

    val entry: String
        @Throws(
            IOException::class,
            KeyStoreException::class,
            NoSuchAlgorithmException::class,
            UnrecoverableEntryException::class,
            CertificateException::class
        )
        get() {
            // The keystore entry is looked up under the current address as alias and cast to a
            // secret-key entry; its raw encoded bytes are turned into a String with the platform
            // default charset.
            val keyStore = KeyStore.getInstance("AndroidKeyStore")
            keyStore.load(null)

            val entry = keyStore.getEntry(address, null) as KeyStore.SecretKeyEntry
            return String(entry.secretKey.encoded)
        }


    fun logOut() {
        mnemonicPhrase = ""
        // Must run before address is emptied, since getmnemonicPhraseKey embeds the current
        // address.
        KeyValueStore.getInstance().putString(getmnemonicPhraseKey(), "")
        localToken = ""
        cloudFilePwd = ""
        pwd = ""
        address = ""
        localTokenEncryptionPWD = ""
        localTokenEncryption = ""
        cloudFilePwdEncryption = ""
        fileID = ""
        forgetPassword = false
        fa = false
        inputPhrase = false
        inputPhraseencrypt = false
        token = ""
        refreshToken = ""
        isContact = false
        goNoAdr = false
        addressFslLogin = ""
        fileIDFslLogin = ""
        loginEmail = ""
        // These writes come after the fields are reset, so every stored value becomes an empty
        // string; accessKey is also emptied.
        KeyValueStore.getInstance().putString("$FSLID" + "_" + "refreshToken", refreshToken)
        KeyValueStore.getInstance().putString("$FSLID" + "_" + "pwd", pwd)
        KeyValueStore.getInstance().putString("$FSLID" + "_" + "address", address)
        KeyValueStore.getInstance().putString("$FSLID" + "_" + "localToken", localToken)
        //退出登录
        KeyValueStore.getInstance().putString("accessKey","")
    }

    /**
     * fileID中google对应的id(#后面的部分)
     */
    val fileIdGoogle: String
        get() {
            // Every entry containing "google" overwrites googleId, so the last match wins, e.g.
            // "apple#a1,google#g1" gives "g1".
            val list = fileID.split(",")
            var googleId = ""
            if (list.isNotEmpty()) {
                list.forEach {
                    if (it.contains("google")) {
                        googleId = it.substringAfter("#")
                    }
                }
            }
            return googleId
        }

    val fileIdApple: String
        get() {

            // Same scan as fileIdGoogle for "apple", returning only the part after "#", e.g. "a1".
            val list = fileID.split(",")
            var appleId = ""
            if (list.isNotEmpty()) {
                list.forEach {
                    if (it.contains("apple")) {
                        appleId = it.substringAfter("#")
                    }
                }
            }
            return appleId
        }


    fun putCredentialId(credentialId: String) {
        KeyValueStore.getInstance().putString(credentialIdKey + uid, credentialId);
    }

    val credentialId: String
        get() = KeyValueStore.getInstance().getString(credentialIdKey + uid, "") ?: ""


    /**
     * 替换fileID中apple#开头的条目
     */
    fun setAppleFileId(fileIds: String) {
        // The argument is appended as given, so callers pass the full "apple#..." entry, unlike
        // setGoogleFileId, which adds the prefix itself.
        val list = fileID.split(",").filterNot { it.startsWith("apple#") }.toMutableList()
        /**
         * 参数fileid 代表 文件的id值
         */
        list.add(fileIds)
        fileID = list.joinToString(",")
    }

    fun setGoogleFileId(fileIds: String){
        val list = fileID.split(",").filterNot { it.startsWith("google#") }.toMutableList()
        /**
         * 参数fileid 代表 文件的id值
         */
        list.add("google#"+ fileIds)
        fileID = list.joinToString(",")
    }


    /**
     * Returns the first whole entry including its prefix, e.g. "apple#a1", not the bare id
     * returned by fileIdApple.
     */
    fun getAppleFileId(): String {
        val pattern = "apple#[^,]*"
        val regex = Regex(pattern)
        val match = regex.find(fileID)
        val matchedString = match?.value ?: ""
        return matchedString
    }

    fun getGoogleFileId(): String {
        val pattern = "google#[^,]*"
        val regex = Regex(pattern)
        val match = regex.find(fileID)
        val matchedString = match?.value ?: ""
        return matchedString
    }

    /**
     * 设置fileID中的appleId
     */

    fun setFileAppleId(appleId: String) {
        // With no apple id and no google id, fileID is replaced by appleId; with a google id,
        // appleId is appended after a comma.
        fileID = if (UserManager.fileIdApple.isEmpty()) {
            //不存在就追加
            if (UserManager.fileIdGoogle.isEmpty()) {
                appleId
            } else {
                "$fileID,$appleId"
            }

        } else {
            //存在就替换
            val newSubstr = appleId.replace("apple#","")
            // The bare id is swapped in place, e.g. "apple#a1,google#g1" with "apple#a2" gives
            // "apple#a2,google#g1"; String.replace changes every occurrence of the old id.
            val newstr = fileID.replace(UserManager.fileIdApple, newSubstr)
            newstr
        }

    }

    /**
     * Takes a bare id and adds the "google#" prefix when appending, but substitutes the bare id
     * directly when an entry already exists.
     */
    fun setFileGoogleId(googlId: String) {

        fileID = if (UserManager.fileIdGoogle.isEmpty()) {
            //不存在就追加
            if (UserManager.fileIdApple.isEmpty()) {
                "google#$googlId"
            } else {
                "$fileID,google#$googlId"
            }


        } else {
            //存在就替换
            val newstr = fileID.replace(UserManager.fileIdGoogle, googlId)
            newstr
        }

    }


}
