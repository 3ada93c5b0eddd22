package unnamed;

// kotlinx.serialization.json.JsonElement (R8 name) as the merged JsonObject.toString lambda casts an entry value to it;
// only its toString is used. (The real class is sealed, so app-side values of this name are wrappers or none.)
public interface yv0 {
}
