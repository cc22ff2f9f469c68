/*
 * Bean Validation calls initialize once with the annotation. It keeps the annotation and creates
 * the handler class the annotation names, using its no-argument constructor. Each isValid then
 * passes the annotation and the value to that handler, and the handler's answer is the result.
 */
package top.doudou.base.valid;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

import org.springframework.beans.BeanUtils;

import top.doudou.base.valid.annotation.CustomValid;

/**
 * Checks a {@link CustomValid} value with the handler that the annotation names.
 */
public class CustomValidator implements ConstraintValidator<CustomValid, Object> {

    private CustomValid customValid;

    private ValidHandler<Object> handler;

    @Override
    @SuppressWarnings("unchecked")
    public void initialize(CustomValid customValid) {
        this.customValid = customValid;
        // Throws BeanInstantiationException when the handler class cannot be instantiated, for
        // instance when it has no default constructor.
        this.handler = BeanUtils.instantiateClass(customValid.handler());
    }

    @Override
    public boolean isValid(Object value, ConstraintValidatorContext context) {
        // Null values reach the handler too, so each handler decides about null.
        return handler.handler(customValid, value);
    }
}
