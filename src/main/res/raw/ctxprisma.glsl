precision mediump float;
uniform sampler2D u_Texture0;
varying vec2 v_TexCoord;

// Cartoon look: colours smoothed over a small cross and cut into six tones per channel, with
// dark outlines where the luminance changes sharply.
const vec3 W = vec3(0.2125, 0.7154, 0.0721);
const float STEP = 1.0 / 512.0;
const float LEVELS = 6.0;

float lum(vec2 offset) {
    return dot(texture2D(u_Texture0, v_TexCoord + offset * STEP).rgb, W);
}

void main() {
    vec3 colour = (texture2D(u_Texture0, v_TexCoord).rgb * 2.0
        + texture2D(u_Texture0, v_TexCoord + vec2(STEP, 0.0)).rgb
        + texture2D(u_Texture0, v_TexCoord - vec2(STEP, 0.0)).rgb
        + texture2D(u_Texture0, v_TexCoord + vec2(0.0, STEP)).rgb
        + texture2D(u_Texture0, v_TexCoord - vec2(0.0, STEP)).rgb) / 6.0;
    vec3 tones = floor(colour * LEVELS + 0.5) / LEVELS;
    float edge = length(vec2(lum(vec2(1.0, 0.0)) - lum(vec2(-1.0, 0.0)),
                             lum(vec2(0.0, 1.0)) - lum(vec2(0.0, -1.0))));
    gl_FragColor = vec4(tones * (1.0 - smoothstep(0.15, 0.3, edge)), 1.0);
}
