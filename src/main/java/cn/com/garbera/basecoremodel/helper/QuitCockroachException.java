/*
 * Declares a final unchecked exception, visible only inside this package, that carries just a
 * message.
 */
package cn.com.garbera.basecoremodel.helper;

final class QuitCockroachException extends RuntimeException {

    public QuitCockroachException(String message) {
        super(message);
    }
}
