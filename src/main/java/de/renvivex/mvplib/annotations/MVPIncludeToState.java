package de.renvivex.mvplib.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a presenter field whose value is written into the saved instance state in
 * MVPPresenter.onSaveInstanceState and read back in MVPPresenter.onRestoreInstance. Fields of
 * every class between the concrete presenter and MVPPresenter are included.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface MVPIncludeToState {
}
