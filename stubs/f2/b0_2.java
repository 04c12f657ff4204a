// Stands in for an unidentified minified library type (the target of the merged lifecycle callbacks in
// app.startup.TaskDispatcher kinds 6 to 10) under its minified name (f2.b0_2): the five calls it takes.
package f2;

public interface b0_2 {
    void c(d0 stage, boolean isStateLoss);

    void f(d0 stage, boolean isStateLoss);

    void d(d0 stage);

    void b();

    void e();
}
