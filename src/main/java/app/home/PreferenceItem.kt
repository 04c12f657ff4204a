package app.home

import kotlin.reflect.KClass

/**
 * One stored setting: its SharedPreferences key, its default, and how the settings screens show it
 * (title and summary resources, PreferenceFlag bits, slider bounds and step).
 *
 * Values are read through AppPreferences.getPreference and written through
 * AppPreferences.setPreference, unless [getter] / [setter] replace the storage (a value that lives
 * elsewhere, such as a system file). Every write runs the [onSave] blocks, and the [onChange] blocks
 * when the value differs from the one before.
 *
 * An item whose key ends with "_" holds one value per sub key (for example one per input source):
 * [get] and [set] with a sub key read and write `key + subKey`, with the same default.
 */
class PreferenceItem<T : Any> @JvmOverloads constructor(
    val key: String,
    val defaultValue: T,
    titleId: Int = 0,
    summaryId: Int = 0,
    val flags: Int = 0,
    val minValue: T? = null,
    val maxValue: T? = null,
    step: T? = null,
) {
    val titleResId: Int = titleId
    val descriptionResId: Int = summaryId
    val stepValue: T? = step

    /**
     * The declared value type, taken from the default. An enum constant with a body has its own
     * subclass, so enums use their declaring class; AppPreferences matches stored ints against its
     * constants.
     */
    val type: KClass<*> = defaultValue.javaClass.let { cls ->
        if (!cls.isEnum && cls.superclass?.isEnum == true) cls.superclass else cls
    }.kotlin

    /** Replaces the stored value when set: get() returns what it gives. */
    @JvmField
    var getter: (() -> Any?)? = null

    /** Replaces the storage when set: set() hands the value to it instead of AppPreferences. */
    @JvmField
    var setter: ((Any?) -> Any?)? = null

    private val changeListeners = ArrayList<() -> Unit>()
    private val saveListeners = ArrayList<() -> Unit>()
    private val subItems = HashMap<String, PreferenceItem<T>>()

    /**
     * Guided-action id of this setting. It comes from the key, so it is the same on every start,
     * and ids of different keys lie 1024 apart: choice options and list entries use id + 1 + n.
     */
    val id: Long = (1L shl 42) + ((key.hashCode().toLong() and 0xFFFFFFFFL) shl 10)

    fun id(): Long = id

    fun actionId(): Long = id

    fun getActionId(): Long = id

    fun valueType(): KClass<*> = type

    fun getValueType(): KClass<*> = type

    /** The declared value type as a Java class (enumConstants lists an enum's options). */
    val valueClass: Class<*>
        get() = type.java

    fun hasFlag(flag: PreferenceFlag): Boolean = (flags and flag.a()) != 0

    @Suppress("UNCHECKED_CAST")
    fun get(): T {
        val custom = getter
        return if (custom != null) custom() as T else AppPreferences.getPreference(this) as T
    }

    fun set(value: T?) {
        val before: Any? = get()
        val custom = setter
        if (custom != null) custom(value) else AppPreferences.setPreference(this, value)
        afterWrite(before, get())
    }

    fun value(): T = get()

    var value: T
        get() = get()
        set(newValue) = set(newValue)

    /** The value stored under `key + subKey`; the default when nothing is stored there. */
    fun get(subKey: String): T = subItem(subKey).get()

    /** Stores [value] under `key + subKey`; null or "" removes it, so the default applies again. */
    fun set(subKey: String, value: T?) {
        val before: Any? = get(subKey)
        AppPreferences.setPreference(subItem(subKey), value)
        afterWrite(before, get(subKey))
    }

    fun put(subKey: String, value: T?) = set(subKey, value)

    fun saveSource(subKey: String, value: T?) = set(subKey, value)

    /** [get] under a sub-key given as an object: an enum stands for its name (the input sources). */
    fun getValue(subKey: Any): T = get(subKey.toString())

    /** [set] under a sub-key given as an object, as [getValue] reads it. */
    fun setValue(subKey: Any, value: T?) = set(subKey.toString(), value)

    var asInt: Int
        get() = (get() as Number).toInt()
        @Suppress("UNCHECKED_CAST")
        set(newValue) = set(newValue as T)

    var asLong: Long
        get() = (get() as Number).toLong()
        @Suppress("UNCHECKED_CAST")
        set(newValue) = set(newValue as T)

    var asFloat: Float
        get() = (get() as Number).toFloat()
        @Suppress("UNCHECKED_CAST")
        set(newValue) = set(newValue as T)

    var asBoolean: Boolean
        get() = get() as Boolean
        @Suppress("UNCHECKED_CAST")
        set(newValue) = set(newValue as T)

    var asString: String
        get() = get().toString()
        @Suppress("UNCHECKED_CAST")
        set(newValue) = set(newValue as T)

    /** Runs [block] after each write that changes the value. */
    fun onChange(block: () -> Unit) {
        changeListeners.add(block)
    }

    /** Runs [block] after every write, changed or not. */
    fun onSave(block: () -> Unit) {
        saveListeners.add(block)
    }

    private fun afterWrite(before: Any?, after: Any?) {
        saveListeners.toList().forEach { it() }
        if (before != after) {
            changeListeners.toList().forEach { it() }
        }
    }

    private fun subItem(subKey: String): PreferenceItem<T> =
        synchronized(subItems) {
            subItems.getOrPut(subKey) { PreferenceItem(key + subKey, defaultValue) }
        }

    override fun toString(): String = "PreferenceItem($key)"
}
