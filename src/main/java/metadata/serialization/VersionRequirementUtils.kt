/*
 * Adds helpers to protobuf-lite extendable messages that return null when an extension value is
 * absent, instead of reading the extension.
 */
package metadata.serialization

import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite

internal inline fun <M : GeneratedMessageLite.ExtendableMessage<M>, T> GeneratedMessageLite.ExtendableMessage<M>.getExtensionOrNull(extension: GeneratedMessageLite.GeneratedExtension<M, T>): T? {
    return if (hasExtension(extension)) getExtension(extension) else null
}

internal inline fun <M : GeneratedMessageLite.ExtendableMessage<M>, T> GeneratedMessageLite.ExtendableMessage<M>.getExtensionOrNull(
    extension: GeneratedMessageLite.GeneratedExtension<M, List<T>>,
    i: Int
): T? {
    // An index at or beyond the repeated extension's count gives null; for example, with a count
    // of 2, i = 2 returns null.
    return if (i < getExtensionCount(extension)) getExtension(extension, i) else null
}
