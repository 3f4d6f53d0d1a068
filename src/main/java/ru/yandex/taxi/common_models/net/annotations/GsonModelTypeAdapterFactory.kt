/*
 * Reads each value whole into a JsonElement tree, reshapes it, then hands it to a chosen subclass,
 * a Kotlin constructor call or the next adapter in Gson's chain; writing runs the reverse steps.
 * create decides per type whether ModelAdapter takes part, and gson.getDelegateAdapter leaves
 * plain field work to Gson's own adapters.
 */
package ru.yandex.taxi.common_models.net.annotations

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import java.lang.reflect.Field
import java.lang.reflect.Modifier
import kotlin.reflect.KParameter
import kotlin.reflect.full.primaryConstructor
import kotlin.reflect.jvm.isAccessible
import ru.yandex.taxi.utils.gson.ReducibleNesting
import unnamed.ModelTypeProvider
import unnamed.SerializedPath

/**
 * Gives the model annotations their behaviour: [BaseGsonModel] picks the class by its type field,
 * [KotlinGsonInstance] gives the object's INSTANCE, [KotlinGsonModel] keeps the Kotlin defaults of
 * absent fields, [ReducibleNesting] reads and writes [SerializedPath] dotted paths.
 */
class GsonModelTypeAdapterFactory : TypeAdapterFactory {

    /**
     * Returning null lets Gson ask its next factory for the type.
     */
    override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        val raw = type.rawType
        // Enums are left out, so type fields are read by Gson's enum adapter, which gives null for
        // an unknown name; java, kotlin and android classes also keep Gson's adapters.
        if (raw.isPrimitive || raw.isArray || raw.isInterface || Enum::class.java.isAssignableFrom(raw) ||
            raw.name.startsWith("java") || raw.name.startsWith("kotlin") || raw.name.startsWith("android")
        ) return null
        val fields = fieldsOf(raw)
        val model = ModelAdapter(gson, this, type, raw, fields)
        val annotated = raw.isAnnotationPresent(BaseGsonModel::class.java) ||
            raw.isAnnotationPresent(KotlinGsonInstance::class.java) ||
            raw.isAnnotationPresent(KotlinGsonModel::class.java) ||
            raw.isAnnotationPresent(ReducibleNesting::class.java)
        // An unannotated class still gets this adapter when a field holds a parent-typed model, so
        // the type key can be copied down.
        return if (annotated || model.parentTyped.isNotEmpty()) model else null
    }

    private class ModelAdapter<T>(
        private val gson: Gson,
        private val factory: TypeAdapterFactory,
        private val token: TypeToken<T>,
        private val raw: Class<in T>,
        private val fields: List<Field>,
    ) : TypeAdapter<T>() {

        private val base = raw.getAnnotation(BaseGsonModel::class.java)
        private val elements = gson.getAdapter(JsonElement::class.java)
        /**
         * Looked up on first use, so an adapter that create discards never asks for the next one.
         */
        private val delegate by lazy { gson.getDelegateAdapter(factory, token) }
        /**
         * Only dotted SerializedPath values need reshaping; a plain one is just a key.
         */
        private val paths = fields.mapNotNull { it.getAnnotation(SerializedPath::class.java)?.value }
            .filter { '.' in it }

        /** Fields holding a [BaseGsonModel] whose type field is in this object. */
        val parentTyped = fields.filter {
            it.type.getAnnotation(BaseGsonModel::class.java)?.typeFieldInParent == true
        }

        @Suppress("UNCHECKED_CAST")
        override fun read(reader: JsonReader): T? {
            val element = elements.read(reader)
            if (element == null || element.isJsonNull) return null
            // Checked before the object cast, so any non-null value, even a string, gives the
            // object's INSTANCE.
            if (raw.isAnnotationPresent(KotlinGsonInstance::class.java)) {
                return raw.getDeclaredField("INSTANCE").also { it.isAccessible = true }.get(null) as T
            }
            // From here the value must be a JSON object; an array or string throws
            // IllegalStateException.
            val obj = element.asJsonObject
            // A base model returns before the path and parent steps, which then run for the
            // concrete class it picks.
            if (base != null) return readBase(obj)
            for (path in paths) {
                var node: JsonElement? = obj
                for (key in path.split('.')) node = (node as? JsonObject)?.get(key)
                // Copies the nested value to a flat key: {"a":{"b":1}} gains "a.b":1, the key that
                // jsonName gives a field with that path.
                if (node != null) obj.add(path, node)
            }
            for (field in parentTyped) {
                val typeKey = jsonName(typeField(field.type) ?: continue)
                val child = obj.get(jsonName(field)) as? JsonObject ?: continue
                // With {"kind":"x","item":{}} the child becomes {"kind":"x"} before it is read; a
                // child that has its own key keeps it.
                if (!child.has(typeKey) && obj.has(typeKey)) child.add(typeKey, obj.get(typeKey))
            }
            return if (raw.isAnnotationPresent(KotlinGsonModel::class.java)) readKotlin(obj)
            else delegate.fromJsonTree(obj)
        }

        @Suppress("UNCHECKED_CAST")
        private fun readBase(obj: JsonObject): T? {
            val typeField = typeField(raw)
            var cls: Class<*>? = null
            if (typeField != null) {
                val typeKey = jsonName(typeField)
                // Removing the key means the chosen class never reads the type key back.
                val value = obj.remove(typeKey)
                if (value != null) {
                    val provider = gson.getAdapter(typeField.type).fromJsonTree(value)
                    // A value that is no ModelTypeProvider, or an unknown name read as null,
                    // leaves cls null.
                    cls = (provider as? ModelTypeProvider<*>)?.getType()
                }
            }
            // Action, with no type field, thus always reads as its default None; Any::class yields
            // null.
            if (cls == null) cls = base!!.defaultClass.java.takeIf { it != Any::class.java } ?: return null
            return gson.getAdapter(cls).fromJsonTree(obj) as T
        }

        /** Calls the primary constructor with the values present, so absent ones keep defaults. */
        @Suppress("UNCHECKED_CAST")
        private fun readKotlin(obj: JsonObject): T? {
            // A class with no Kotlin primary constructor, such as a Java class, falls back to the
            // next adapter.
            val constructor = raw.kotlin.primaryConstructor ?: return delegate.fromJsonTree(obj)
            constructor.isAccessible = true
            val args = HashMap<KParameter, Any?>()
            val byParameter = HashSet<String>()
            for (parameter in constructor.parameters) {
                // Parameters pair with fields by name; a parameter with no field gets no JSON
                // value.
                val field = fields.firstOrNull { it.name == parameter.name }
                val json = field?.let { obj.get(jsonName(it)) }
                val value = if (json == null || json.isJsonNull) null
                else gson.getAdapter(TypeToken.get(field.genericType)).fromJsonTree(json)
                // Recorded even when the key is absent, so the loop after construction leaves
                // these fields alone.
                if (field != null) byParameter += field.name
                // An optional parameter without a value is left out of args, so callBy applies its
                // Kotlin default: {"message":"x"} read as CheckChangeSourceResponse keeps allowed
                // false. Required parameters are passed, null included.
                if (value != null || !parameter.isOptional) args[parameter] = value
            }
            val instance = constructor.callBy(args) as T
            // Sets the fields the constructor does not take, superclass fields among them, from
            // their keys; absent or null keys keep the initial value.
            for (field in fields) {
                if (field.name in byParameter) continue
                val json = obj.get(jsonName(field))
                if (json == null || json.isJsonNull) continue
                val value = gson.getAdapter(TypeToken.get(field.genericType)).fromJsonTree(json) ?: continue
                field.isAccessible = true
                field.set(instance, value)
            }
            return instance
        }

        @Suppress("UNCHECKED_CAST")
        override fun write(writer: JsonWriter, value: T?) {
            if (value == null) {
                writer.nullValue()
                return
            }
            // A subclass value is written by that subclass's adapter, so its own fields and
            // annotations apply.
            if (base != null && value.javaClass != raw) {
                (gson.getAdapter(value.javaClass) as TypeAdapter<T>).write(writer, value)
                return
            }
            val obj = delegate.toJsonTree(value)
            if (obj is JsonObject) {
                for (path in paths) {
                    val node = obj.remove(path) ?: continue
                    val keys = path.split('.')
                    var parent: JsonObject = obj
                    for (key in keys.dropLast(1)) {
                        // Reuses an object already at the key or adds a new one: "a.b.c" holding 1
                        // ends as {"a":{"b":{"c":1}}}.
                        parent = parent.get(key) as? JsonObject ?: JsonObject().also { parent.add(key, it) }
                    }
                    parent.add(keys.last(), node)
                }
            }
            elements.write(writer, obj)
        }
    }

    companion object {

        /** The JSON key of a field: its name annotation, or its SerializedPath, or its own name. */
        @JvmStatic
        fun jsonName(field: Field): String =
            field.getAnnotation(SerializedName::class.java)?.value
                ?: field.getAnnotation(SerializedPath::class.java)?.value
                ?: field.name

        /**
         * Walks from the class up to Object, subclass fields first, dropping static, transient and
         * synthetic ones, so a Kotlin object's static INSTANCE is never a field.
         */
        private fun fieldsOf(raw: Class<*>): List<Field> = generateSequence(raw) { it.superclass }
            .takeWhile { it != Any::class.java }
            .flatMap { it.declaredFields.asSequence() }
            .filter { !Modifier.isStatic(it.modifiers) && !Modifier.isTransient(it.modifiers) && !it.isSynthetic }
            .toList()

        /**
         * The first annotated field, searching the class before its superclasses; null when there
         * is none.
         */
        private fun typeField(raw: Class<*>): Field? =
            fieldsOf(raw).firstOrNull { it.isAnnotationPresent(BaseGsonModelTypeField::class.java) }
    }
}
