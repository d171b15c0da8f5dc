package gameplay.casinomobile.net;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a handler for receiving a message
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Received {
    /**
     * Kind of expected message, receiver would automagically
     * parse the message and pass the content object to
     * below method:
     * <p/>
     * <pre>
     *    <code>
     *     &#064;Received(kind="note")
     *     public void onNote(Note note) {
     *      ...
     *     }
     *    </code>
     * </pre>
     *
     * @return
     */
    String kind() default "";
}
