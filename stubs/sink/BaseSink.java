// Stands in for the minified interface that app.support.SupportUtils implements (sink.BaseSink): a sink that
// can be flushed and reset.
package sink;

public interface BaseSink {
    void flush();

    void reset();
}
