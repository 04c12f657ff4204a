// Stands in for kotlinx-serialization-json's JsonElement under the older package name (e7) that the decompiled
// app.json.JsonElementParser imports: it is the first commit's copy, e8.JsonElement.
package e7

typealias JsonElement = e8.JsonElement
