// Library adapter: the marker annotation that the serialization plugin puts on a $serializer.
package P1;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface c_2 {
}
