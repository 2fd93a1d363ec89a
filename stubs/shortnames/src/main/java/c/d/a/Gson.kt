// Shortened names of gson's JsonElement (t), JsonObject (w) and JsonParser (y) for the Kotlin
// callers: the served classes themselves under those names, with their shortened members handing on
// to the served ones.
// (JsonObject is final and the same objects reach code that names it plainly; the Java callers
// name the served classes.)
package c.d.a

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser

typealias t = JsonElement
typealias w = JsonObject
typealias y = JsonParser

/** getAsJsonObject */
fun JsonElement.e() = asJsonObject

/** getAsJsonArray */
fun JsonElement.d() = asJsonArray

/** getAsString */
fun JsonElement.h() = asString

/** getAsLong */
fun JsonElement.g() = asLong

/** getAsInt */
fun JsonElement.c() = asInt

/** getAsBoolean */
fun JsonElement.b() = asBoolean

/** get */
fun JsonObject.a(memberName: String) = get(memberName)

/** parse */
fun JsonParser.a(json: String): JsonElement = JsonParser.parseString(json)
