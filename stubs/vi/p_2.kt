// Stands for the JSON name annotation: Moshi's @Json, which reads the name when a JSON string is
// turned into an enum constant.
package vi

typealias p_2 = com.squareup.moshi.Json
