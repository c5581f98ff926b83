package app.util

import app.json.DateAdapter
import java.io.IOException
import java.io.StringWriter
import java.lang.reflect.Type
import java.util.Collections
import java.util.Date
import app.json2.w_2
import app.json2.y_2
import app.json2.z_2
import p4.f8_2

object JsonHelper {
    val GSON: l7.i_2

    init {
        // Gson instance with a Date adapter registered
        val excluder = n7.o_2.q
        val longPolicy = w_2.DEFAULT
        val naming = l7.b_2.IDENTITY
        val instanceCreators = HashMap<Type, l7.j_2<*>>()
        val factories = ArrayList<z_2>()
        val hierarchyFactories = ArrayList<z_2>()
        val dateAdapter: Any = DateAdapter()
        f8_2.a(true)
        // Goes into the Date map only when the adapter is an l7.j_2.
        if (dateAdapter is l7.j_2<*>) {
            instanceCreators[Date::class.java] = dateAdapter
        }
        val typeToken = r7.a_2<Date>(Date::class.java)
        val matchRawType = typeToken.b === typeToken.a
        factories.add(o7.m_2.c_2(dateAdapter, typeToken, matchRawType, null))
        if (dateAdapter is y_2<*>) {
            factories.add(o7.p_2(r7.a_2<Date>(Date::class.java), dateAdapter))
        }
        val allFactories = ArrayList<z_2>(hierarchyFactories.size + factories.size + 3)
        allFactories.addAll(factories)
        // Combined list: factories reversed, then hierarchy factories reversed, so later
        // registrations come first.
        Collections.reverse(allFactories)
        val reversedHierarchyFactories = ArrayList(hierarchyFactories)
        Collections.reverse(reversedHierarchyFactories)
        allFactories.addAll(reversedHierarchyFactories)
        GSON = l7.i_2(
            excluder, naming, instanceCreators, false, false, false, true, false, false, false,
            longPolicy, null, 2, 2, factories, hierarchyFactories, allFactories
        )
    }

    @Suppress("UNCHECKED_CAST")
    fun <V> fromJson(json: String?, type: Class<V>): V {
        // The cast uses the class mapped in n7.t_2.a when type has an entry, otherwise type
        // itself.
        val result: Any? = GSON.b(json, type)
        val wrapper = n7.t_2.a[type]
        return (wrapper ?: type).cast(result) as V
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : MutableMap<*, *>, V> fromMap(map: T, cls: Class<V>?): V {
        // Parses the map's toString() text, not the map itself, so the result depends on that text
        // form.
        val tree = x5.e_2(6).c(map.toString())
        val result: Any? = GSON.c(o7.e_2(tree), cls)
        val wrapper = n7.t_2.a[cls]
        // A null cls with no mapped entry ends in a NullPointerException here.
        return (wrapper ?: cls)!!.cast(result) as V
    }

    /**
     * Serializes against o's runtime class, not a declared type.
     */
    fun toJson(o: Any): String {
        val type = o.javaClass
        val writer = StringWriter()
        try {
            GSON.g(o, type, GSON.f(writer))
        } catch (e: IOException) {
            // Any IOException from writing surfaces as l7.o_2 wrapping it.
            throw l7.o_2(e)
        }
        return writer.toString()
    }
}
