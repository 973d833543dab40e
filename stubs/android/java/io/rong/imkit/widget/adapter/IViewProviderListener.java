/* Stand-in for RongCloud IM (stubs/README.md): no registry serves it; written from the app's callers, in memory, one process. */
package io.rong.imkit.widget.adapter;

/** Handed to the item providers; the stand-in's lists have no events for it. */
public interface IViewProviderListener<T> {
}
