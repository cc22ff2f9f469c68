/*
 * Constraint annotation for fields and parameters that hands the check to CustomValidator, which
 * asks the ValidHandler class given in handler. message, groups and payload are the members Bean
 * Validation requires of every constraint.
 */
package top.doudou.base.valid.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.validation.Constraint;
import javax.validation.Payload;

import top.doudou.base.util.SuggestiveLanguage;
import top.doudou.base.valid.CustomValidator;
import top.doudou.base.valid.ValidHandler;

/**
 * The value is valid when the given {@link ValidHandler} says so.
 */
@Documented
@Target({ElementType.FIELD, ElementType.PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
@Constraint(validatedBy = CustomValidator.class)
public @interface CustomValid {

    // The violation message used when the handler returns false, taken by default from
    // SuggestiveLanguage.PARAMETER_ERROR.
    String message() default SuggestiveLanguage.PARAMETER_ERROR;

    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};

    /** 处理校验的类 */
    Class<? extends ValidHandler> handler();
}
