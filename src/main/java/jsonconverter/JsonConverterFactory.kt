/*
 * The JSON converter the providers add: Retrofit's Gson converter with the given Gson.
 */
package jsonconverter

import com.google.gson.Gson
import retrofit2.Converter
import retrofit2.converter.gson.GsonConverterFactory

fun JsonConverterFactory(gson: Gson): Converter.Factory = GsonConverterFactory.create(gson)
