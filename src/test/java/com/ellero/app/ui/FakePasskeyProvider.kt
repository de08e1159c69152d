package com.ellero.app.ui

import android.content.Context
import android.credentials.CreateCredentialException
import android.credentials.CreateCredentialRequest
import android.credentials.CreateCredentialResponse
import android.credentials.Credential
import android.credentials.CredentialManager
import android.credentials.GetCredentialException
import android.credentials.GetCredentialRequest
import android.credentials.GetCredentialResponse
import android.os.Bundle
import android.os.CancellationSignal
import android.os.OutcomeReceiver
import org.json.JSONObject
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.util.Base64
import java.util.UUID
import java.util.concurrent.Executor

/**
 * The platform's credential service with one passkey provider behind it, in place of Android's
 * CredentialManager system service (androidx.credentials hands every request to it on API 34+).
 * It creates a passkey for the relying party and user a creation request names, keeps it, and
 * answers a sign-in request with a passkey it keeps for that relying party. Like a real provider
 * it echoes the request's challenge in the client data; it makes no signatures.
 */
@Implements(CredentialManager::class, minSdk = 34)
class FakePasskeyProvider {

    companion object {
        private const val REQUEST_JSON = "androidx.credentials.BUNDLE_KEY_REQUEST_JSON"
        private const val PUBLIC_KEY = "androidx.credentials.TYPE_PUBLIC_KEY_CREDENTIAL"

        /** Credential id -> relying party id of the passkeys this provider holds. */
        val passkeys = LinkedHashMap<String, String>()

        fun reset() = passkeys.clear()

        private fun b64(s: String) = Base64.getUrlEncoder().withoutPadding().encodeToString(s.toByteArray())

        private fun clientData(type: String, challenge: String) =
            b64(JSONObject().put("type", type).put("challenge", challenge).put("origin", "android:apk-key-hash:test").toString())
    }

    @Implementation
    fun createCredential(
        context: Context, request: CreateCredentialRequest, cancellationSignal: CancellationSignal?,
        executor: Executor, callback: OutcomeReceiver<CreateCredentialResponse, CreateCredentialException>
    ) {
        val options = JSONObject(request.credentialData.getString(REQUEST_JSON)!!)
        val id = b64(UUID.randomUUID().toString())
        passkeys[id] = options.getJSONObject("rp").getString("id")
        val registration = JSONObject()
            .put("id", id).put("rawId", id).put("type", "public-key")
            .put("response", JSONObject()
                .put("attestationObject", b64("none"))
                .put("clientDataJSON", clientData("webauthn.create", options.getString("challenge"))))
        val data = Bundle().apply { putString("androidx.credentials.BUNDLE_KEY_REGISTRATION_RESPONSE_JSON", registration.toString()) }
        executor.execute { callback.onResult(CreateCredentialResponse(data)) }
    }

    @Implementation
    fun getCredential(
        context: Context, request: GetCredentialRequest, cancellationSignal: CancellationSignal?,
        executor: Executor, callback: OutcomeReceiver<GetCredentialResponse, GetCredentialException>
    ) {
        val options = JSONObject(request.credentialOptions.single().credentialRetrievalData.getString(REQUEST_JSON)!!)
        val id = passkeys.entries.lastOrNull { it.value == options.getString("rpId") }?.key
        if (id == null) {
            executor.execute { callback.onError(GetCredentialException(GetCredentialException.TYPE_NO_CREDENTIAL, "No passkey for this site")) }
            return
        }
        val assertion = JSONObject()
            .put("id", id).put("rawId", id).put("type", "public-key")
            .put("response", JSONObject()
                .put("clientDataJSON", clientData("webauthn.get", options.getString("challenge")))
                .put("authenticatorData", b64("auth")).put("signature", b64("sig")))
        val data = Bundle().apply { putString("androidx.credentials.BUNDLE_KEY_AUTHENTICATION_RESPONSE_JSON", assertion.toString()) }
        executor.execute { callback.onResult(GetCredentialResponse(Credential(PUBLIC_KEY, data))) }
    }
}
