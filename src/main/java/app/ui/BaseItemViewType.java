/*
 * Abstract identifiable item type with no members of its own.
 */
package app.ui;

import items.IdentifiableItem;

public abstract class BaseItemViewType extends IdentifiableItem {}
