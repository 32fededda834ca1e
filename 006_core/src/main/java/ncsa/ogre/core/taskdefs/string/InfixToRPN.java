/*
 * Ant task that converts an infix expression into reverse Polish notation with ExpressionHandler.
 * The parsed token list is kept for getParsedRpn, and getRpnExpression renders it as a string.
 */
package ncsa.ogre.core.taskdefs.string;

import java.util.List;

import ncsa.ogre.core.ErrorHandlerTask;
import ncsa.ogre.core.handlers.ExpressionHandler;

import org.apache.tools.ant.BuildException;

public class InfixToRPN extends ErrorHandlerTask {
    
    private String infixExpression = null;
    private List parsedRpn = null;
    
    public InfixToRPN(){
        
    }
    
    public void setInfixExpression(String infixExpression){
        this.infixExpression = infixExpression;
    }

    public List getParsedRpn(){
        return parsedRpn;
    }
    
    /**
     * Rendered on each call from parsedRpn, which is null until wrappedExecute has run.
     */
    public String getRpnExpression(){
        return ExpressionHandler.getRpnExpression(parsedRpn);
    }
    
    
    public void wrappedExecute() throws Throwable {
        // A missing expression fails with BuildException before ExpressionHandler is called.
        if(infixExpression == null)
            throw new BuildException("infix expression is null");
        parsedRpn = ExpressionHandler.infixToRPN(infixExpression);
    }

}
