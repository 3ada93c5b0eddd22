package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

// kotlinx.serialization.Serializable as the hand-kept $$serializer classes carry it (a marker; the serializer is wired by the Companion).
@Retention(RetentionPolicy.RUNTIME)
public @interface Serializable {
}
